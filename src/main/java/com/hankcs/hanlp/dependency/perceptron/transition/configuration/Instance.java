/*
 * Declares a public class with no fields, constructors or methods at all.
 */
package com.hankcs.hanlp.dependency.perceptron.transition.configuration;

public class Instance
{
}
