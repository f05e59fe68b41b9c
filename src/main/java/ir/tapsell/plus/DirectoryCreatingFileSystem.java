package ir.tapsell.plus;

public final class DirectoryCreatingFileSystem extends ForwardingFileSystem {
    public DirectoryCreatingFileSystem(FileSystem fileSystem) {
        super(fileSystem);
    }

    // Makes sure the parent directory exists before the sink is opened.
    @Override
    public final ByteSink sink(FsPath fsPath, boolean mustCreate) {
        FsPath parent = fsPath.parent();
        // A path with no parent opens the sink without creating any directory.
        if (parent != null) {
            createDirectories(parent);
        }
        return super.sink(fsPath, mustCreate);
    }
}
