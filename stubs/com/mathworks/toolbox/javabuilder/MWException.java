/*
 * Stand-in for the MATLAB Runtime's class of the same name; the real one ships only with the
 * runtime. Written from the callers in src/main/java.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * An error raised by the run-time or by the MATLAB function it calls.
 */
public class MWException extends Exception
{
    public MWException(String message)
    {
        super(message);
    }
}
