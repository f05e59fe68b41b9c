/*
 * Steps through fixed reshow timeouts, moving one stage forward per nextTimer call until it
 * reaches None.
 */
package galnenor.domain.model

enum class DesignScreenAdReshowPeriod(val timeout: Int) {
    Start(0),
    First(300000),
    Second(420000),
    Third(540000),
    Fourth(660000),
    Fifth(780000),
    Sixth(900000),
    Seventh(3600000),
    None(-1)
    ;

    /**
     * Example: Start gives First (300000), and Seventh gives None (-1), which then stays None.
     */
    fun nextTimer(): DesignScreenAdReshowPeriod =
        when (this) {
            Start -> First
            First -> Second
            Second -> Third
            Third -> Fourth
            Fourth -> Fifth
            Fifth -> Sixth
            Sixth -> Seventh
            Seventh -> None
            None -> None
        }
}
