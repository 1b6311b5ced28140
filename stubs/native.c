/* Stand-in for the native libraries megjb and dqcrt, which MyApplication loads: the build
   compiles this empty file into libmegjb.so and libdqcrt.so. */
