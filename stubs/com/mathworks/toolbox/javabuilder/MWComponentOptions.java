/*
 * Stand-in for the MATLAB Runtime's class of the same name; the real one ships only with the
 * runtime. Written from the callers in src/main/java.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * Tells the run-time where to find a component's CTF archive and where to unpack it.
 */
public class MWComponentOptions
{
    private final MWCtfExtractLocation fExtractLocation;
    private MWCtfSource fCtfSource;

    public MWComponentOptions(MWCtfExtractLocation extractLocation, MWCtfSource ctfSource)
    {
        fExtractLocation = extractLocation;
        fCtfSource = ctfSource;
    }

    public MWComponentOptions(MWComponentOptions other)
    {
        this(other.fExtractLocation, other.fCtfSource);
    }

    public MWCtfSource getCtfSource()
    {
        return fCtfSource;
    }

    public void setCtfSource(MWCtfSource ctfSource)
    {
        fCtfSource = ctfSource;
    }
}
