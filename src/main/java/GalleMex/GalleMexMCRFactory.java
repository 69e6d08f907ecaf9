package GalleMex;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * The <code>GalleMexMCRFactory</code> class instantiates a {@link MWMCR}
 * object. This MWMCR object is bound to the generated GalleMex
 * function stored in the component's CTF archive.
 *
 * @see com.mathworks.toolbox.javabuilder.internal.MWMCR
 */
public class GalleMexMCRFactory
{
    // Name of CTF archive minus extension
    private static final String sComponentId = "ExtractShape_3643898F2BCC8D77671F84471E749668";

    // Name of component as specified in MATLAB Compiler
    private static final String sComponentName = "GalleMex";

    // Component options
    private static final MWComponentOptions sDefaultComponentOptions =
        new MWComponentOptions
        (
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(GalleMexMCRFactory.class)
        );

    // Private constructor to prevent instantiation
    private GalleMexMCRFactory() {}


    /**
     * Creates an instance of the <code>MWMCR</code> class through which a MATLAB
     * function can be called directly as a method of this class.
     *
     * @param componentOptions     Options that inform how to find the GalleMex
     *                     CTF archive and that are used in preparing the MCR to
     *                     be initialized
     *
     * @return  An instance of the <code>MWMCR</code> class initialized
     *          with the CTF archive specified in the <code>componentOptions</code>
     *          parameter.
     *
     * @throws com.mathworks.toolbox.javabuilder.MWException if an error occurs
     *         while initializing the run-time
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException
    {
        // If no ctfSource has been provided, then let the factory use a default
        // ctf source
        if (null == componentOptions.getCtfSource()) {
            // The caller's options are copied before the default source is set, so the object
            // passed in is left unchanged and the shared default options are never modified.
            componentOptions = new MWComponentOptions(componentOptions);
            // Falls back to the archive bundled with this class's class loader when the caller
            // named none.
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }

        // The int array is passed to the run-time as given; its meaning is defined by MWMCR, not
        // here.
        return MWMCR.newInstance
        (
            componentOptions,
            GalleMexMCRFactory.class,
            sComponentName,
            sComponentId,
            new int[]{8,3,0}
        );
    }

    /**
     * Creates an instance of the <code>MWMCR</code> class using the default
     * component options.
     *
     * @return  An instance of the <code>MWMCR</code> class initialized
     *          with the default component options.
     *
     * @throws com.mathworks.toolbox.javabuilder.MWException if an error occurs
     *         while initializing the run-time
     */
    public static MWMCR newInstance() throws MWException
    {
        // A missing CTF source is filled in by the overload above, so passing the defaults here
        // always reaches the class-loader source.
        return newInstance
        (
            sDefaultComponentOptions
        );
    }
}
