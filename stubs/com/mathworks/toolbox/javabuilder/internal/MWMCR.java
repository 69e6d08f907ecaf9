/*
 * Stand-in for the MATLAB Runtime's class of the same name; the real one ships only with the
 * runtime and runs compiled MATLAB code through its native libraries. This stand-in finds the
 * archive and makes MATLAB's own argument checks, but cannot run the compiled function: it
 * answers output k with input k.
 */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfSource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.util.Arrays;
import java.util.List;

/**
 * A run-time bound to one component's CTF archive.
 */
public class MWMCR implements Disposable
{
    private boolean fDisposed;

    private MWMCR() {}

    /**
     * Binds a new run-time to the archive <code>componentId.ctf</code> that the options' CTF
     * source holds.
     *
     * @throws MWException if the source does not hold the archive
     */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                    String componentName, String componentId, int[] version)
        throws MWException
    {
        String archiveName = componentId + ".ctf";
        MWCtfSource source = options.getCtfSource();
        if (!source.holds(archiveName))
            throw new MWException("Cannot find the CTF archive " + archiveName + " in " + source
                                  + ".");
        return new MWMCR();
    }

    /**
     * Calls the function: fills each element of lhs with an output.
     *
     * @throws MWException if the run-time is disposed, the call breaks the signature, or an
     *         output is not assigned
     */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        if (fDisposed)
            throw new MWException("The MATLAB Runtime instance has been disposed.");
        if (!signature.fHasVarargin && rhs.size() > signature.fNumInputs)
            throw new MWException("Too many input arguments.");
        if (!signature.fHasVarargout && lhs.size() > signature.fMaxOutputs)
            throw new MWException("Too many output arguments.");
        if (lhs.size() > rhs.size())
            throw new MWException("One or more output arguments not assigned during call to '"
                                  + signature.fName + "'.");
        for (int k = 0; k < lhs.size(); k++)
            lhs.set(k, rhs.get(k));
    }

    /**
     * Runs the function stand-alone: the arguments are its inputs, and each of the signature's
     * outputs is printed on a line of its own.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        Object[] lhs = new Object[signature.fMaxOutputs];
        invoke(Arrays.asList(lhs), getRhsCompat(args, signature), signature);
        for (Object output : lhs)
            System.out.println(output);
    }

    /**
     * @return The inputs as a list, in order.
     */
    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    public void dispose()
    {
        fDisposed = true;
    }
}
