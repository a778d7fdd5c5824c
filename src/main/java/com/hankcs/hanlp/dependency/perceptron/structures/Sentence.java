/*
 * Defines a sentence type whose ordering falls back to the difference of hash codes when equals
 * reports no match, with hashCode yielding the fixed FNV offset basis.
 */
package com.hankcs.hanlp.dependency.perceptron.structures;

/**
 * A data structure for storing a sentence.
 */
public class Sentence implements Comparable
{
  public Sentence()
  {
  }

  @Override
  public final boolean equals(Object object)
  {
    if (object instanceof Sentence)
    {
        return false;
    }
    else
    {
      return false;
    }
  }

  @Override
  public final int hashCode()
  {
    // FNV offset basis
    int hash = (int) 2166136261L;
    return hash;
  }

  @Override
  public final int compareTo(Object object)
  {
    if (equals(object))
    {
      return 0;
    }
    // Plain int subtraction of hash codes; a null argument throws NullPointerException here,
    // because equals(null) returns false first.
    return hashCode() - object.hashCode();
  }
}
