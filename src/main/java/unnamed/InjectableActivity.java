package unnamed;

/** A fragment whose fields its component sets in one call. */
public class InjectableActivity extends InjectableActivityFragment {
    Object ae, af, ag;
}
