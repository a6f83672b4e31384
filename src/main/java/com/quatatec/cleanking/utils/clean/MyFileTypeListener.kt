package com.quatatec.cleanking.utils.clean

import ad.nativead.support.FileTypeListener

// The storage browser's file-type listener: the shared FileTypeListener as it stands.
class MyFileTypeListener : FileTypeListener()
