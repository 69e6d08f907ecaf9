/*
 * Example: uses the GalleMex component from Java, directly and through GalleMexRemote.
 * Run after the build: java -cp target/classes examples/GalleMexExample.java
 */
import GalleMex.GalleMexRemote;
import GalleMex.GalleMex_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.Arrays;

public class GalleMexExample
{
    public static void main(String[] args) throws Exception
    {
        GalleMex_2 component = new GalleMex_2();
        // The first argument is how many outputs to ask for; the rest are the inputs.
        System.out.println(Arrays.toString(component.GalleMex(2, "leaf.png", 0.5, 3)));
        System.out.println(Arrays.toString(component.GalleMex(2, "bark.png", 0.25, 5)));

        // The runtime's pooling part: a remote view whose calls go to a component, and whose
        // MATLAB errors reach the caller as RemoteException.
        GalleMex_2 target = new GalleMex_2();
        GalleMexRemote remote = (GalleMexRemote) Proxy.newProxyInstance(
            GalleMexRemote.class.getClassLoader(),
            new Class<?>[]{GalleMexRemote.class},
            (proxy, method, methodArgs) -> {
                try {
                    // Each interface method needs a public twin on GalleMex_2 with the same name
                    // and parameter types. Otherwise the lookup throws outside the catch, and the
                    // caller gets UndeclaredThrowableException.
                    return GalleMex_2.class.getMethod(method.getName(), method.getParameterTypes())
                                           .invoke(target, methodArgs);
                } catch (InvocationTargetException e) {
                    // Unwraps the component's MWException so its message reaches the caller.
                    throw new RemoteException(e.getCause().getMessage(), e.getCause());
                }
            });
        System.out.println(Arrays.toString(remote.GalleMex(2, "stone.png", 1.0, 2)));
        try {
            // Four inputs where the function takes three breaks the signature.
            remote.GalleMex(2, "stone.png", 1.0, 2, "extra");
        } catch (RemoteException e) {
            System.out.println(e.getMessage());
        }
        // Goes through the proxy, so only target is disposed.
        remote.dispose();

        // Frees the instances not yet disposed, component among them.
        GalleMex_2.disposeAllInstances();
    }
}
