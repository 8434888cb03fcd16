/*
 * Checked error naming a model that is missing or not found.
 */
package net.zalvaza.zawamaker.error;

public class ModelNotDefinedException extends Exception {

    public ModelNotDefinedException(String model)
    {
        super("Model " + model + " not defined/found");
    }
}
