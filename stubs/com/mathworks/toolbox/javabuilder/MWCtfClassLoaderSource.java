/*
 * Stand-in for the MATLAB Runtime's class of the same name; the real one ships only with the
 * runtime. Written from the callers in src/main/java.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * Finds the CTF archive as a resource beside a class.
 */
public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> c)
    {
        fClass = c;
    }

    public boolean holds(String archiveName)
    {
        return null != fClass.getResource(archiveName);
    }

    @Override
    public String toString()
    {
        return "the resources beside " + fClass.getName();
    }
}
