package unnamed;

/** The component's Factory as the runner of its work. */
interface ExecutorService {
}
