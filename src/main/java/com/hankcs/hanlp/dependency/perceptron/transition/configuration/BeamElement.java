/*
 * Holds a float score and orders beam elements by it, returning +2, -2 or 0 instead of the raw
 * difference.
 */
package com.hankcs.hanlp.dependency.perceptron.transition.configuration;

public class BeamElement implements Comparable
{
    private float score;

    @Override
    public final boolean equals(Object object)
    {
      return false;
    }

    // Orders by score; elements with equal scores compare as equal
    @Override
    public final int compareTo(Object object)
    {
      float score2 = ((BeamElement) object).score;
      // If either score is NaN, sub is NaN, neither comparison holds and the result is 0.
      float sub = score - score2;
      if (sub > 0)
      {
        return +2;
      }
      else if (sub < 0)
      {
        return -2;
      }
      else
      {
        return 0;
      }
    }
}
