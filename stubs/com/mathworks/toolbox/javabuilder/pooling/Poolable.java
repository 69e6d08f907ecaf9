/*
 * Stand-in for the MATLAB Runtime's interface of the same name; the real one ships only with the
 * runtime. Written from the callers in src/main/java.
 */
package com.mathworks.toolbox.javabuilder.pooling;

/**
 * A component view that the run-time's pooling hands to remote callers.
 */
public interface Poolable extends java.rmi.Remote
{
}
