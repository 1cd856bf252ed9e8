package com.lorvera.greenmoov;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.StubServer;

/**
 * Robolectric runner of the app's tests: starts the local server replacement once per JVM (port from
 * stub.server.port, default any free port) and points the app's server setting at it before the
 * Application starts. The server, NanoHTTPD and Gson stay outside the sandbox, so every test sees the one
 * running server. Retrofit delivers its callbacks on the main looper, as on a device.
 */
public class AppTestRunner extends RobolectricTestRunner {

    static {
        System.setProperty("java.vm.name", "Dalvik");
        StubServer server = StubServer.start(Integer.getInteger("stub.server.port", 0));
        System.setProperty("greenmoov.server", server.baseUrl());
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver.")
                .doNotAcquirePackage("fi.iki.elonen.")
                .doNotAcquirePackage("com.google.gson.")
                .build();
    }
}
