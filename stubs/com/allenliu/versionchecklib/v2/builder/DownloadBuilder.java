// Stand-in for com.allenliu.versionchecklib.v2.builder.DownloadBuilder (AllenVersionChecker library). The app only
// declares a field of this type and never builds or runs one, so it has no members here.
package com.allenliu.versionchecklib.v2.builder;

public class DownloadBuilder {
}
