package unnamed;

/** Events that several parts publish to and observe. */
public class SharedEventSource extends SignalSubject {
}
