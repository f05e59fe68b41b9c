package galnenor.storage.manager.documentfile;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * One document outside a tree: it has no children and cannot be renamed.
 */
class SingleDocumentFile extends DocumentFile {
    private final Context mContext;
    private final Uri mUri;

    SingleDocumentFile(DocumentFile parent, Context context, Uri uri) {
        super(parent);
        mContext = context;
        mUri = uri;
    }

    @Override
    public DocumentFile createFile(String mimeType, String displayName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public DocumentFile createDirectory(String displayName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Uri getUri() {
        return mUri;
    }

    @Override
    public String getName() {
        return queryForString(mContext, mUri, DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    @Override
    public String getType() {
        return getType(mContext, mUri);
    }

    @Override
    public boolean isDirectory() {
        return isDirectory(mContext, mUri);
    }

    @Override
    public boolean isFile() {
        return isFile(mContext, mUri);
    }

    @Override
    public long lastModified() {
        return queryForLong(mContext, mUri, DocumentsContract.Document.COLUMN_LAST_MODIFIED, 0);
    }

    @Override
    public long length() {
        return queryForLong(mContext, mUri, DocumentsContract.Document.COLUMN_SIZE, 0);
    }

    @Override
    public boolean canRead() {
        return canRead(mContext, mUri);
    }

    @Override
    public boolean canWrite() {
        return canWrite(mContext, mUri);
    }

    @Override
    public boolean delete() {
        return deleteDocument(mContext, mUri);
    }

    @Override
    public boolean exists() {
        return exists(mContext, mUri);
    }

    @Override
    public DocumentFile[] listFiles() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean renameTo(String displayName) {
        throw new UnsupportedOperationException();
    }
}
