/* Stand-in for the engine's native libraries (wiengine, wiengine_binding, wisound): the build
   compiles this empty file into each, so that Main's System.loadLibrary calls succeed. */
