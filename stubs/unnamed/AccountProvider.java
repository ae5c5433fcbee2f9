package unnamed;

/** Stand-in for the sign-in service that provides the user's account: no account is signed in. */
final class AccountProvider {
}
