package app.ui.tools;

import androidx.lifecycle.ViewModel;

/**
 * Adds nothing to ViewModel, and all its behaviour comes from that superclass.
 */
public final class ToolsViewModelFactory extends ViewModel {}
