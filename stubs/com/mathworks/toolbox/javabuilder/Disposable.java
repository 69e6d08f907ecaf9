/*
 * Stand-in for the MATLAB Runtime's interface of the same name; the real one ships only with the
 * runtime. Written from the callers in src/main/java.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * An object holding run-time resources that must be freed.
 */
public interface Disposable
{
    void dispose();
}
