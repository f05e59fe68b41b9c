package galnenor.storage.manager.documentfile;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

/**
 * A document inside a tree the user granted; children are listed and created through the
 * provider.
 */
public class TreeDocumentFile extends DocumentFile {
    private final Context mContext;
    private Uri mUri;

    public TreeDocumentFile(DocumentFile parent, Context context, Uri uri) {
        super(parent);
        mContext = context;
        mUri = uri;
    }

    @Override
    public DocumentFile createFile(String mimeType, String displayName) {
        Uri result = createDocument(mimeType, displayName);
        return (result != null) ? new TreeDocumentFile(this, mContext, result) : null;
    }

    @Override
    public DocumentFile createDirectory(String displayName) {
        Uri result = createDocument(DocumentsContract.Document.MIME_TYPE_DIR, displayName);
        return (result != null) ? new TreeDocumentFile(this, mContext, result) : null;
    }

    private Uri createDocument(String mimeType, String displayName) {
        try {
            return DocumentsContract.createDocument(mContext.getContentResolver(), mUri, mimeType, displayName);
        } catch (Exception e) {
            return null;
        }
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
        final ContentResolver resolver = mContext.getContentResolver();
        final Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(mUri,
                DocumentsContract.getDocumentId(mUri));
        final ArrayList<Uri> results = new ArrayList<>();
        try (Cursor c = resolver.query(childrenUri,
                new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (c != null && c.moveToNext()) {
                results.add(DocumentsContract.buildDocumentUriUsingTree(mUri, c.getString(0)));
            }
        } catch (Exception e) {
            // An unreadable tree lists as empty
        }
        final DocumentFile[] result = new DocumentFile[results.size()];
        for (int i = 0; i < results.size(); i++) {
            result[i] = new TreeDocumentFile(this, mContext, results.get(i));
        }
        return result;
    }

    @Override
    public boolean renameTo(String displayName) {
        try {
            final Uri result = DocumentsContract.renameDocument(mContext.getContentResolver(), mUri, displayName);
            if (result != null) {
                mUri = result;
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
