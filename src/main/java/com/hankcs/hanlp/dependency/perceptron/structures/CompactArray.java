/*
 * Declares a serializable class that has no fields or methods of its own.
 */
package com.hankcs.hanlp.dependency.perceptron.structures;

import java.io.Serializable;

public class CompactArray implements Serializable
{
}
