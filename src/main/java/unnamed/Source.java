package unnamed;

/** Something a component hands out to be read from: a store, or a view over one. */
interface Source {
}
