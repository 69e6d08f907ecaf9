package GalleMex;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The <code>GalleMex_2</code> class wraps access to the
 * compiled functions stored in the component's CTF archive file and provides
 * methods to access each compiled function. This class also defines a main()
 * that is useful for running the component in stand-alone mode.
 * 
 * @see com.mathworks.toolbox.javabuilder.internal.MWComponentInstance
 */
public class GalleMex_2 extends MWComponentInstance<GalleMex_2>
{
    /**
     * Set of handles to constructed component instances.
     * Used by disposeAllInstances().
     */
    private static final Set<Disposable> sInstances = new HashSet<>();

    /**
     * The wrapped original method signature.
     */
    private static final MWFunctionSignature sGalleMexSignature =
        new MWFunctionSignature(/* max outputs = */ 2,
                                /* has varargout = */ false,
                                /* function name = */ "GalleMex",
                                /* num inputs = */ 3,
                                /* has varargin = */ false);

    /**
     * Internal constructor taking an MWMCR instance.
     */
    private GalleMex_2(MWMCR mcr) throws MWException
    {
        // The run-time is bound before registration, so an instance whose construction throws is
        // never added to sInstances.
        super(mcr);
        // add this to sInstances
        synchronized(GalleMex_2.class) {
            // Registration is guarded by the class lock, the same lock used by dispose and
            // disposeAllInstances, because HashSet is not thread-safe.
            sInstances.add(this);
        }
    }

    /**
     * Constructs a new instance of the <code>GalleMex</code>
     * component using the default component options.
     * 
     * @throws com.mathworks.toolbox.javabuilder.MWException An error has occurred during
     *         the function call.
     */
    public GalleMex_2() throws MWException
    {
        // Each constructor creates its own MWMCR, so every instance owns a separate run-time
        // binding that dispose must release.
        this(GalleMexMCRFactory.newInstance());
    }

    /**
     * @return A <code>MWComponentOptions</code> object constructed using a path
     * string to the component's .ctf file.
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // The same path serves as both the extraction location and the directory source, so the
        // archive is read from and unpacked into that directory.
        return new MWComponentOptions(new MWCtfExtractLocation(path),
                                      new MWCtfDirectorySource(path));
    }

    /**
     * Constructs a new instance of the <code>GalleMex</code> component using
     * the path to the component's .ctf file.
     *
     * @param ctfPath A path to a ctf archive.
     */  
    public GalleMex_2(String ctfPath) throws MWException
    {
        // The path is not checked here; a bad path surfaces as an MWException from the factory.
        this(GalleMexMCRFactory.newInstance(getPathToComponentOptions(ctfPath)));
    }

    /**
     * Constructs a new instance of the <code>GalleMex</code>
     * component using the specified component options.
     * 
     * @param componentOptions Component options such as MCR location.
     * @throws com.mathworks.toolbox.javabuilder.MWException An error has occurred during
     *         the function call.
     */
    public GalleMex_2(MWComponentOptions componentOptions) throws MWException
    {
        // Options without a CTF source are completed by the factory with the bundled archive.
        this(GalleMexMCRFactory.newInstance(componentOptions));
    }

    /**
     * Frees native resources associated with this object
     */
    @Override
    public void dispose()
    {
        try {
            // Removal runs in finally so the instance leaves sInstances even if native cleanup
            // throws; otherwise disposeAllInstances would dispose it again.
            super.dispose();
        } finally {
            // Same class lock as registration, so removal cannot interleave with
            // disposeAllInstances iterating the set.
            synchronized(GalleMex_2.class) {
                sInstances.remove(this);
            }
        }
    }

    /**
     * Runs the GalleMex MATLAB function in stand-alone mode.
     * 
     * @param argv Arguments to pass along to MATLAB for evaluation.
     */
    public static void main(String[] argv)
    {
        try {
            MWMCR mcr = GalleMexMCRFactory.newInstance();
            // Command-line arguments are handed to the run-time under the three-input signature.
            mcr.runMain( sGalleMexSignature, argv);
            // Not reached if runMain throws, so the run-time is left undisposed on that path.
            mcr.dispose();
        } catch (Throwable t) {
            // All failures, including errors, are printed rather than rethrown, so the process
            // does not report them through an exit status here.
            t.printStackTrace();
        }
    }

    /**
     * Disposes all constructed component instances and forgets them. This method should
     * only be invoked when one can guarantee there is no further use of any of the
     * component instances.
     */
    public static void disposeAllInstances()
    {
        // Holding the class lock keeps constructors and other threads from changing the set; the
        // loop walks a copy, since each dispose call removes its instance from the set.
        synchronized(GalleMex_2.class) {
            // If any dispose throws, the loop stops and clear is skipped, leaving remaining
            // instances registered.
            for (Disposable i : sInstances.toArray(new Disposable[0]))
                i.dispose();
            // delete all contents of sInstances
            sInstances.clear();
        }
    }

    /*
     * The following methods allow you to call each MATLAB function directly, passing along
     * arguments that match those of the MATLAB function.
     */


    /**
     * Provides the standard interface for calling the <code>GalleMex</code> MATLAB function
     * with 3 input arguments.
     * 
     * @param lhs List in which to place output arguments.
     * @param rhs List of input arguments.
     * @throws com.mathworks.toolbox.javabuilder.MWException An error has occurred during
     *         the function call.
     */
    public void GalleMex(List lhs, List rhs) throws MWException
    {
        // Outputs are written into lhs; its size tells the run-time how many outputs to return, at
        // most 2 per the signature.
        fMCR.invoke(lhs, rhs, sGalleMexSignature);
    }

    /**
     * Provides the standard interface for calling the <code>GalleMex</code> MATLAB function
     * with 3 input arguments.
     * 
     * @param lhs Array in which to place output arguments.
     * @param rhs Array of input arguments.
     * @throws com.mathworks.toolbox.javabuilder.MWException An error has occurred during
     *         the function call.
     */
    public void GalleMex(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList gives a fixed-size view backed by lhs, so outputs land in the caller's
        // array.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sGalleMexSignature);
    }

    /**
     * Provides the interface for calling the <code>GalleMex</code> MATLAB 
     * function with the requested number of outputs.
     * 
     * @param nargout Number of outputs to return.
     * @param rhs The inputs to the MATLAB function.
     * @return Array of length "nargout" containing the function outputs.
     * @throws com.mathworks.toolbox.javabuilder.MWException An error has occurred during the
     *         function call.
     */
    public Object[] GalleMex(int nargout, Object... rhs) throws MWException
    {
        // nargout sets the array length; a value above the signature's maximum of 2 or a negative
        // value is not checked here and fails in invoke or the allocation.
        Object[] lhs = new Object[nargout];
        // getRhsCompat adapts the varargs inputs to the signature's three inputs before the call.
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs, sGalleMexSignature), 
                    sGalleMexSignature);
        // Filled in place through the list view made by Arrays.asList.
        return lhs;
    }
}
