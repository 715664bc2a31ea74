// Stand-in backend: the list of service families the server answers.
package stubserver

object Routes {
    fun install() {
        Accounts.install()
        Content.install()
        Community.install()
        Services.install()
        Shop.install()
        Allo.install()
    }
}
