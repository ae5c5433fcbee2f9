package unnamed;

/** Stand-in for the DI runtime's component manager: whatever hands out a component. */
interface awlv {
    Object lc();
}
