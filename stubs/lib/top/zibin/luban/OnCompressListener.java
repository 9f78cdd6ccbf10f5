// Stand-in for the Luban image-compression library's listener: told when a compression starts and ends.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
