/*
 * Stand-in for the MATLAB Runtime's class of the same name; the real one ships only with the
 * runtime. Written from the callers in src/main/java.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * Finds the CTF archive as a file in a folder.
 */
public class MWCtfDirectorySource implements MWCtfSource
{
    private final String fPath;

    public MWCtfDirectorySource(String path)
    {
        fPath = path;
    }

    public boolean holds(String archiveName)
    {
        return new File(fPath, archiveName).isFile();
    }

    @Override
    public String toString()
    {
        return "the folder " + fPath;
    }
}
