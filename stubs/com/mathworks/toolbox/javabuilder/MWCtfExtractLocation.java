/*
 * Stand-in for the MATLAB Runtime's class of the same name; the real one ships only with the
 * runtime. The stand-in unpacks no archive, so a location is only named, never used.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * Where the CTF archive would be unpacked.
 */
public class MWCtfExtractLocation
{
    /** Unpack into the run-time's cache. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    public MWCtfExtractLocation(String path)
    {
    }
}
