/*
 * Each test builds GalleMex_2 objects, calls them in the count, array and list forms, and checks
 * either the returned outputs or the MWException raised. The tests share only what the static
 * disposeAllInstances reaches and the standard output stream, which the last test swaps and then
 * restores.
 */
package GalleMex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests of the GalleMex component as a user calls it; the run-time stand-in answers output k
 * with input k.
 */
public class GalleMex_2Test
{
    /**
     * Gives each test fresh empty folders, deleted afterwards, so an archive file made in one test
     * never reaches another.
     */
    @Rule
    public TemporaryFolder fFolder = new TemporaryFolder();

    @Test
    public void callsInEachFormAnswerAndBreakingTheSignatureThrows() throws MWException
    {
        GalleMex_2 component = new GalleMex_2();
        // Asking for 2 outputs from inputs "a", 1.5 and 3 yields the first two inputs, in order.
        assertArrayEquals(new Object[]{"a", 1.5}, component.GalleMex(2, "a", 1.5, 3));

        // In the array form, the length of lhs (2 here) sets how many outputs are filled in place,
        // so "c" is dropped.
        Object[] lhs = new Object[2];
        component.GalleMex(lhs, new Object[]{"a", "b", "c"});
        assertArrayEquals(new Object[]{"a", "b"}, lhs);

        // The list needs one slot already present because outputs are written into existing
        // elements; an empty list would ask for none.
        List<Object> lhsList = new ArrayList<>(Arrays.asList((Object) null));
        component.GalleMex(lhsList, Arrays.asList("a", "b", "c"));
        assertEquals(Arrays.asList("a"), lhsList);

        // The tests require that three outputs and four inputs each break the function's signature
        // and fail.
        assertThrows(MWException.class, () -> component.GalleMex(3, "a", "b", "c"));
        assertThrows(MWException.class, () -> component.GalleMex(2, "a", "b", "c", "d"));
    }

    @Test
    public void componentIsMadeFromAFolderOrFromOptionsWithoutSource() throws Exception
    {
        File withArchive = fFolder.newFolder();
        // An empty file is enough, since a folder source only checks that a file with the archive
        // name exists.
        new File(withArchive, "ExtractShape_3643898F2BCC8D77671F84471E749668.ctf").createNewFile();
        assertArrayEquals(new Object[]{"x"},
                          new GalleMex_2(withArchive.getPath()).GalleMex(1, "x", "y", "z"));

        String empty = fFolder.newFolder().getPath();
        // A folder without the archive makes the constructor throw.
        assertThrows(MWException.class, () -> new GalleMex_2(empty));

        MWComponentOptions options =
            new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE, null);
        assertArrayEquals(new Object[]{"x"}, new GalleMex_2(options).GalleMex(1, "x", "y", "z"));
        // Checks that the caller's options still have no source after construction.
        assertNull(options.getCtfSource());
    }

    @Test
    public void disposedInstancesFailWhileOthersStillAnswer() throws MWException
    {
        GalleMex_2 first = new GalleMex_2();
        GalleMex_2 second = new GalleMex_2();
        // Disposing one instance stops only its own calls.
        first.dispose();
        assertThrows(MWException.class, () -> first.GalleMex(1, "a", "b", "c"));
        assertArrayEquals(new Object[]{"a"}, second.GalleMex(1, "a", "b", "c"));

        GalleMex_2 third = new GalleMex_2();
        // disposeAllInstances also reaches instances made earlier, such as second, which still
        // answered just before.
        GalleMex_2.disposeAllInstances();
        assertThrows(MWException.class, () -> second.GalleMex(1, "a", "b", "c"));
        assertThrows(MWException.class, () -> third.GalleMex(1, "a", "b", "c"));
    }

    @Test
    public void standAloneRunPrintsEachOutputOnALine()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The old stream is kept so the finally block restores it even if main throws.
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            GalleMex_2.main(new String[]{"a", "b", "c"});
        } finally {
            System.setOut(stdout);
        }
        // Three inputs give two printed lines, one for each output.
        assertEquals("a" + System.lineSeparator() + "b" + System.lineSeparator(), out.toString());
    }
}
