/*
 * Declares a public class that has no fields, constructors or methods.
 */
package com.hankcs.hanlp.dependency.perceptron.learning;

public class AveragedPerceptron
{
}
