/*
 * Stand-in for the MATLAB Runtime's type of the same name; the real one ships only with the
 * runtime. Written from the callers in src/main/java.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * Where a component's CTF archive is looked for. Its <code>toString()</code> tells where.
 */
public interface MWCtfSource
{
    /**
     * @param archiveName File name of the archive, such as <code>id.ctf</code>.
     * @return Whether this source holds the archive.
     */
    boolean holds(String archiveName);
}
