package com.chuanglan.shanyan_sdk;

/**
 * It has a single abstract method, so a lambda or method reference can implement it.
 */
public interface StringPredicate {
    /**
     * Test the given input value and return a boolean.
     *
     * @param t the value
     * @return the boolean result
     */
    boolean test(String t);

}
