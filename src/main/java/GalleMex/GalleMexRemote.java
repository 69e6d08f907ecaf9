/*
 * Declares a poolable remote contract whose GalleMex call takes an output count and inputs; both
 * it and dispose may throw RemoteException.
 */
package GalleMex;

public interface GalleMexRemote
    extends com.mathworks.toolbox.javabuilder.pooling.Poolable
{
    /* Methods */

    public Object[] GalleMex(int nargout, Object... rhs)
        throws java.rmi.RemoteException;


    /* dispose methods */

    public void dispose()
        throws java.rmi.RemoteException;
}
