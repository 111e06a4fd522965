package viewmodel

import androidx.lifecycle.ViewModel

/** The top bar's view model; the bar keeps no state of its own yet. */
class TopBarViewModel : ViewModel()
