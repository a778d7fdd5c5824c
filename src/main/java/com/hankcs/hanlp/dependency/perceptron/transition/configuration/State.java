/*
 * Holds the state of one transition-based decode over a sentence of a given word count: assigned
 * edges, an untyped stack, the stack top and buffer head, and per-word left and right head, label
 * and score arrays. It also holds an overall score and a termination flag. Every array has words+1
 * slots, so indices 0 through words are valid. clone builds a fresh State of the same size and
 * copies the stack, the edges, the non-zero head entries and the scalar fields.
 */
package com.hankcs.hanlp.dependency.perceptron.transition.configuration;

import com.hankcs.hanlp.dependency.perceptron.accessories.Edge;

import java.util.ArrayDeque;

/**
 * A state describe all parsing info in this framework (decoding parser).
 * 
 */
public class State implements Cloneable
{
    // Main Data
    public final Edge[] edges;
    public ArrayDeque stack = new ArrayDeque();
    public int top;               // top resides stack
    public int bufferHead;        // bufferHead resides buffer
    public boolean terminated = false;
    
    // Label Scores
    public final int[] rightHeads, leftHeads;
    public final int[] rightLabels, leftLabels;
    public final long[] leftScores, rightScores;
    
    // State Score
    public int score;
    
    // Copy data
    @Override
    public final Object clone()
    {
        // edges.length-1 recovers the word count, because the constructor allocates words+1 slots.
        State retState = new State(edges.length-1);
        // A new deque, so pushes and pops on the copy leave this state's stack untouched. The
        // elements themselves are shared.
        retState.stack = new ArrayDeque(this.stack);
        
        for (int k = 0; k < edges.length; k++) {
            Edge ce = edges[k]; if (ce == null) continue;
            retState.edges[k] = ce;
            
            // The head arrays are indexed by the edge's wordIndex, not by k. Head data is copied
            // only for indices reached through a non-null edge.
            int idx = ce.wordIndex;
            
            // Should copy score value as well
            if (leftHeads[idx]!=0) {
                retState.leftHeads[idx] = leftHeads[idx];
                retState.leftLabels[idx] = leftLabels[idx];
                retState.leftScores[idx] = leftScores[idx];
            }
            if(rightHeads[idx]!=0) {
                retState.rightHeads[idx] = rightHeads[idx];
                retState.rightLabels[idx] = rightLabels[idx];
                retState.rightScores[idx] = rightScores[idx];
            }
        }
        
        retState.top = this.top;
        retState.bufferHead = this.bufferHead;
        retState.score = this.score;
        retState.terminated = this.terminated;
        
        return retState;
    }
    
    //词的个数
    public State(int words)
    {
        // Example: 5 words gives arrays of length 6, indexed 0 to 5.
        int newSize = words + 1;
        this.edges = new Edge[newSize];
        this.rightHeads = new int[newSize];
        this.leftHeads = new int[newSize];
        this.rightLabels = new int[newSize];
        this.leftLabels = new int[newSize];
        this.leftScores = new long[newSize];
        this.rightScores = new long[newSize];
        
        this.top = 0;
        this.bufferHead = 1;
        this.score = 0;
    }
}
