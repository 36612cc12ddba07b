package com;

import androidx.activity.result.contract.ActivityResultContracts;

/** The web page's file chooser: any number of files of the given MIME type. */
public final class ContractHolder extends ActivityResultContracts.GetMultipleContents {
}
