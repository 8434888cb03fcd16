/*
 * Checked error whose message names an animation part and the key it lacks.
 */
package net.zalvaza.zawamaker.error;

public class AnimationPartNotDefinedException extends Exception {

    public AnimationPartNotDefinedException(String name, String value)
    {
        super("Animation part " + name + " is missing the \"" + value + "\" key");
    }
}
