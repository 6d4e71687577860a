// Stand-in for the native data engine behind HFSession: files and records in memory, SQL functions over JDBC.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.e.HFException;
import fr.pcsoft.wdjava.database.hf.e.HFIndexInfo;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A file is made when it is first named; its records are shared with the engine's duplicates. Each engine
 * has its own ids (never reused), current records, positions, filters and transaction. Items have no declared
 * type: an item holds what was last written to it. An item with no value (not written in the record, reset or
 * null) reads as 0, false or no bytes, and as text "" if it was last written a text that is not a number, else
 * "0": a decimal is read as text and parsed, and HFSession would retry "" for ever. Item id 0 means record
 * order, and record number 0 the current record. A function that is not written out here fails as in an
 * engine that lacks it: it throws UnsatisfiedLinkError, and jniHErreur / jniHErreurInfo report it.
 */
public class WDHF {
    /** The error code of a function that this engine lacks. */
    private static final int LACKING = 1;
    private static long lastId;

    private Map<String, Table> tables = new HashMap<>();
    private long handle;
    private final Map<Long, File> files = new HashMap<>();
    private final Map<Long, Item> items = new HashMap<>();
    private final Map<Integer, Rec> positions = new HashMap<>();
    private Map<Table, Table> transaction;
    private int error;
    private String errorInfo = "";
    private Connection sql;
    private final Map<String, Query> queries = new HashMap<>();
    private Query query = new Query();
    private String sqlError, sqlMessage;

    private static final class Rec {
        final long num;
        Map<String, Object> items;

        Rec(long num, Map<String, Object> items) {
            this.num = num;
            this.items = items;
        }
    }

    private static final class Table {
        final List<Rec> recs = new ArrayList<>();
        // the last value written to each item
        final Map<String, Object> written = new HashMap<>();
        long last;
    }

    private static final class File {
        final Table table;
        final Map<String, Object> buffer = new HashMap<>();
        Rec pos;
        boolean found, out, filtered;
        String filterItem, prefix;
        Object low, high;

        File(Table table) {
            this.table = table;
        }
    }

    private static final class Item {
        final File file;
        final String name;

        Item(File file, String name) {
            this.file = file;
            this.name = name;
        }
    }

    private static final class Query {
        String[] titles = {};
        final List<Object[]> rows = new ArrayList<>();
        int row;
    }

    private static synchronized long newId() {
        return ++lastId;
    }

    // ---- session, files and items

    public void initialize() {
        handle = newId();
    }

    public Object duplicate() throws HFException, WDExceptionJNI {
        WDHF copy = new WDHF();
        copy.tables = tables;
        copy.handle = newId();
        return copy;
    }

    public void release() {
        jniSQLDeconnecte(handle);
        files.clear();
        items.clear();
        positions.clear();
    }

    public long getSessionHandle() {
        return handle;
    }

    public long getFileId(String name) {
        Table table = tables.computeIfAbsent(name, k -> new Table());
        for (Map.Entry<Long, File> e : files.entrySet()) {
            if (e.getValue().table == table) return e.getKey();
        }
        long id = newId();
        files.put(id, new File(table));
        return id;
    }

    public void freeFile(long fileId) {
        files.remove(fileId);
    }

    public void freeFiles(long[] fileIds) {
        for (long id : fileIds) freeFile(id);
    }

    public void freeItems(long[] itemIds) {
        for (long id : itemIds) items.remove(id);
    }

    public long jniGetIdRubriqueHF(long s, long fileId, String name) {
        File f = file(fileId);
        for (Map.Entry<Long, Item> e : items.entrySet()) {
            if (e.getValue().file == f && e.getValue().name.equals(name)) return e.getKey();
        }
        long id = newId();
        items.put(id, new Item(f, name));
        return id;
    }

    private File file(long fileId) {
        File f = files.get(fileId);
        if (f == null) throw new IllegalArgumentException("Unknown file id " + fileId);
        error = 0;
        errorInfo = "";
        return f;
    }

    private Item item(long itemId) {
        Item i = items.get(itemId);
        if (i == null) throw new IllegalArgumentException("Unknown item id " + itemId);
        return i;
    }

    // ---- the current record's items

    private Object value(long itemId) {
        Item i = item(itemId);
        return i.file.buffer.get(i.name);
    }

    private void put(long itemId, Object value) {
        Item i = item(itemId);
        i.file.buffer.put(i.name, value);
        if (value != null) i.file.table.written.put(i.name, value);
    }

    private Number number(long itemId) {
        Object v = value(itemId);
        return v instanceof Number ? (Number) v : isNumber(text(v)) ? new BigDecimal(text(v).trim()) : 0;
    }

    private static String text(Object v) {
        return v == null ? "" : v instanceof byte[] ? new String((byte[]) v, StandardCharsets.ISO_8859_1) : String.valueOf(v);
    }

    public short getShort(long itemId) { return number(itemId).shortValue(); }
    public byte getByte(long itemId) { return number(itemId).byteValue(); }
    public int getInt(long itemId) { return number(itemId).intValue(); }
    public long getLong(long itemId) { return number(itemId).longValue(); }
    public float getFloat(long itemId) { return number(itemId).floatValue(); }
    public double getDouble(long itemId) { return number(itemId).doubleValue(); }
    public boolean getBoolean(long itemId) { return Boolean.TRUE.equals(value(itemId)); }

    /** With no value, "" if the item was last written a text that is not a number, else "0" (a decimal's text). */
    public String getString(long itemId) {
        Item i = item(itemId);
        Object v = i.file.buffer.get(i.name);
        Object last = i.file.table.written.get(i.name);
        return v != null || last instanceof String && !isNumber((String) last) ? text(v) : "0";
    }

    private static boolean isNumber(String text) {
        try {
            new BigDecimal(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public byte[] getBinary(long itemId) {
        Object v = value(itemId);
        return v instanceof byte[] ? (byte[]) v : text(v).getBytes(StandardCharsets.ISO_8859_1);
    }

    public void setShort(long itemId, short value) { put(itemId, value); }
    public void setByte(long itemId, byte value) { put(itemId, value); }
    public void setInt(long itemId, int value) { put(itemId, value); }
    public void setLong(long itemId, long value) { put(itemId, value); }
    public void setFloat(long itemId, float value) { put(itemId, value); }
    public void setDouble(long itemId, double value) { put(itemId, value); }
    public void setBoolean(long itemId, boolean value) { put(itemId, value); }
    public void setString(long itemId, String value) { put(itemId, value); }
    public void setBinary(long itemId, byte[] value) { put(itemId, value); }

    public void jniSetValeurNull(long s, long fileId, long itemId) {
        put(itemId, null);
    }

    public boolean jniIsNull(long s, long fileId, long itemId) {
        Item i = item(itemId);
        return i.file.buffer.containsKey(i.name) && i.file.buffer.get(i.name) == null;
    }

    public boolean jniHRaz(long s, long fileId, long itemId) {
        file(fileId).buffer.remove(item(itemId).name);
        return true;
    }

    public boolean jniHRazTous(long s, long fileId) {
        file(fileId).buffer.clear();
        return true;
    }

    // ---- records

    public boolean jniHAjoute(long s, long fileId, int options) {
        File f = file(fileId);
        f.pos = new Rec(++f.table.last, new HashMap<>(f.buffer));
        f.table.recs.add(f.pos);
        return true;
    }

    public boolean jniHModifie(long s, long fileId, int options) {
        return jniHModifie(s, fileId, 0, options);
    }

    public boolean jniHModifie(long s, long fileId, long recordNumber, int options) {
        File f = file(fileId);
        Rec r = rec(f, recordNumber);
        if (r == null) return false;
        r.items = new HashMap<>(f.buffer);
        f.pos = r;
        return true;
    }

    public boolean jniHSupprime(long s, long fileId, long recordNumber, int options) {
        File f = file(fileId);
        Rec r = rec(f, recordNumber);
        return r != null && f.table.recs.remove(r);
    }

    public boolean jniHSupprimeTout(long s, long fileId) {
        File f = file(fileId);
        f.table.recs.clear();
        f.pos = null;
        return true;
    }

    public long jniHNbEnr(long s, long fileId, int options) {
        return file(fileId).table.recs.size();
    }

    public long jniHNumEnr(long s, long fileId) {
        File f = file(fileId);
        return f.pos == null ? 0 : f.pos.num;
    }

    public boolean jniGetHTrouve(long s, long fileId) {
        return file(fileId).found;
    }

    public boolean jniGetHEnDehors(long s, long fileId) {
        return file(fileId).out;
    }

    private static Rec rec(File f, long recordNumber) {
        for (Rec r : f.table.recs) {
            if (r.num == recordNumber || recordNumber == 0 && r == f.pos) return r;
        }
        return null;
    }

    /** Makes r (null: none, outside the file) the current record; a read loads its items. */
    private static boolean go(File f, Rec r, boolean read) {
        f.pos = r;
        f.found = r != null;
        f.out = r == null;
        if (r != null && read) {
            f.buffer.clear();
            f.buffer.putAll(r.items);
        }
        return r != null;
    }

    public boolean jniHLit(long s, long fileId, long recordNumber, int options) {
        File f = file(fileId);
        return go(f, rec(f, recordNumber), true);
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number || b instanceof Number) {
            try {
                return new BigDecimal(text(a).trim()).compareTo(new BigDecimal(text(b).trim()));
            } catch (NumberFormatException e) {
                // not both numbers: compared as text
            }
        }
        return text(a).compareTo(text(b));
    }

    private String key(long itemId) {
        return itemId == 0 ? null : item(itemId).name;
    }

    private static Comparator<Rec> order(String key) {
        Comparator<Rec> byNumber = Comparator.comparingLong(r -> r.num);
        return key == null ? byNumber : ((Comparator<Rec>) (a, b) -> compare(a.items.get(key), b.items.get(key))).thenComparing(byNumber);
    }

    /** The records that browsing sees (those the active filter keeps), in the order of the key item. */
    private static List<Rec> view(File f, String key) {
        List<Rec> list = new ArrayList<>();
        for (Rec r : f.table.recs) {
            Object v = r.items.get(f.filterItem);
            if (!f.filtered || (f.prefix != null ? text(v).startsWith(f.prefix)
                    : (f.low == null || compare(v, f.low) >= 0) && (f.high == null || compare(v, f.high) <= 0))) {
                list.add(r);
            }
        }
        list.sort(order(key));
        return list;
    }

    /** From pos (null: outside), the next or previous record of the list in that order. */
    private static Rec step(List<Rec> list, Comparator<Rec> order, Rec pos, boolean forward) {
        Rec found = null;
        for (Rec r : list) {
            if (pos == null || (forward ? order.compare(r, pos) > 0 : order.compare(r, pos) < 0)) {
                found = r;
                if (forward) break;
            }
        }
        return found;
    }

    private boolean browse(long fileId, long itemId, boolean fromOutside, boolean forward, long count, boolean read) {
        File f = file(fileId);
        String key = key(itemId);
        List<Rec> list = view(f, key);
        Comparator<Rec> order = order(key);
        Rec r = fromOutside ? null : f.pos;
        for (long n = 0; n < count; n++) {
            r = step(list, order, r, forward);
            if (r == null) break;
        }
        return go(f, r, read);
    }

    public boolean jniHLitPremier(long s, long fileId, long itemId, int o) { return browse(fileId, itemId, true, true, 1, true); }
    public boolean jniHLitDernier(long s, long fileId, long itemId, int o) { return browse(fileId, itemId, true, false, 1, true); }
    public boolean jniHLitSuivant(long s, long fileId, long itemId, int o) { return browse(fileId, itemId, false, true, 1, true); }
    public boolean jniHLitPrecedent(long s, long fileId, long itemId, int o) { return browse(fileId, itemId, false, false, 1, true); }
    public boolean jniHPremier(long s, long fileId, long itemId, int o) { return browse(fileId, itemId, true, true, 1, false); }
    public boolean jniHDernier(long s, long fileId, long itemId, int o) { return browse(fileId, itemId, true, false, 1, false); }
    public boolean jniHSuivant(long s, long fileId, long itemId, int o) { return browse(fileId, itemId, false, true, 1, false); }
    public boolean jniHPrecedent(long s, long fileId, long itemId, int o) { return browse(fileId, itemId, false, false, 1, false); }
    public boolean jniHAvance(long s, long fileId, long itemId, long count, int o) { return browse(fileId, itemId, false, true, count, true); }
    public boolean jniHRecule(long s, long fileId, long itemId, long count, int o) { return browse(fileId, itemId, false, false, count, true); }

    /** The first or last record, in the order of the key item, whose key item equals value. */
    private boolean search(long fileId, long itemId, Object value, boolean first, boolean read) {
        File f = file(fileId);
        String key = key(itemId);
        Rec found = null;
        for (Rec r : view(f, key)) {
            if (compare(r.items.get(key), value) == 0) {
                found = r;
                if (first) break;
            }
        }
        return go(f, found, read);
    }

    public boolean jniHLitRecherchePremier(long s, long fileId, long itemId, String value, int o) { return search(fileId, itemId, value, true, true); }
    public boolean jniHLitRechercheDernier(long s, long fileId, long itemId, String value, int o) { return search(fileId, itemId, value, false, true); }
    public boolean jniHLitRecherchePremierBin(long s, long fileId, long itemId, byte[] value, int o) { return search(fileId, itemId, value, true, true); }
    public boolean jniHLitRechercheDernierBin(long s, long fileId, long itemId, byte[] value, int o) { return search(fileId, itemId, value, false, true); }
    public boolean jniHRecherchePremier(long s, long fileId, long itemId, String value, int o) { return search(fileId, itemId, value, true, false); }
    public boolean jniHRechercheDernier(long s, long fileId, long itemId, String value, int o) { return search(fileId, itemId, value, false, false); }
    public boolean jniHRecherchePremierBin(long s, long fileId, long itemId, byte[] value, int o) { return search(fileId, itemId, value, true, false); }
    public boolean jniHRechercheDernierBin(long s, long fileId, long itemId, byte[] value, int o) { return search(fileId, itemId, value, false, false); }

    // ---- positions

    public int jniHSauvePosition(long s, long fileId, long itemId) {
        int id = (int) newId();
        positions.put(id, file(fileId).pos);
        return id;
    }

    public boolean jniHRetourPosition(long s, long fileId, int position, int options) {
        File f = file(fileId);
        Rec r = positions.get(position);
        return go(f, r == null ? null : rec(f, r.num), true);
    }

    public boolean jniHLiberePosition(long s, int position) {
        return positions.keySet().remove(position);
    }

    // ---- filters: browsing keeps the records whose item lies within the bounds or starts with the prefix

    private String filter(long fileId, long itemId, Object low, Object high, String prefix, String condition) {
        // Unlike the engine's filter functions, which apply a condition on top of the bounds, a
        // condition here is refused as a lacking function. The refusal throws UnsatisfiedLinkError
        // and sets the error that jniHErreur reports.
        if (condition != null && !condition.isEmpty()) throw lacks("filter conditions");
        File f = file(fileId);
        f.filterItem = item(itemId).name;
        f.low = low;
        f.high = high;
        f.prefix = prefix;
        f.filtered = true;
        return f.filterItem;
    }

    public String jniHFiltreStringString(long s, long fileId, long itemId, String low, String high, String condition) { return filter(fileId, itemId, low, high, null, condition); }
    public String jniHFiltreStringBin(long s, long fileId, long itemId, String low, byte[] high, String condition) { return filter(fileId, itemId, low, high, null, condition); }
    public String jniHFiltreBinString(long s, long fileId, long itemId, byte[] low, String high, String condition) { return filter(fileId, itemId, low, high, null, condition); }
    public String jniHFiltreBinBin(long s, long fileId, long itemId, byte[] low, byte[] high, String condition) { return filter(fileId, itemId, low, high, null, condition); }
    public String jniHFiltreIdentique(long s, long fileId, long itemId, String[] values) { return filter(fileId, itemId, String.join("", values), String.join("", values), null, null); }
    public String jniHFiltreIdentiqueBin(long s, long fileId, long itemId, byte[] value) { return filter(fileId, itemId, value, value, null, null); }
    public String jniHFiltreCommencePar(long s, long fileId, long itemId, String[] values) { return filter(fileId, itemId, null, null, String.join("", values), null); }
    public String jniHFiltreCommenceParBin(long s, long fileId, long itemId, byte[] value) { return filter(fileId, itemId, null, null, text(value), null); }

    public boolean jniHActiveFiltre(long s, long fileId) {
        File f = file(fileId);
        f.filtered = f.filterItem != null;
        return f.filtered;
    }

    public boolean jniHDesactiveFiltre(long s, long fileId) {
        File f = file(fileId);
        f.filtered = false;
        return f.filterItem != null;
    }

    // ---- transactions: a copy of every file's records, put back by a cancel

    public boolean jniHTransactionDebut(long s, String name, String connection) {
        if (transaction != null) return false;
        transaction = new HashMap<>();
        for (Table t : tables.values()) {
            Table copy = new Table();
            for (Rec r : t.recs) copy.recs.add(new Rec(r.num, r.items));
            copy.last = t.last;
            transaction.put(t, copy);
        }
        return true;
    }

    public boolean jniHTransactionFin(long s) {
        boolean open = transaction != null;
        transaction = null;
        return open;
    }

    public boolean jniHTransactionAnnule(long s, String connection) {
        if (transaction == null) return false;
        for (Table t : tables.values()) {
            Table saved = transaction.getOrDefault(t, new Table());
            t.recs.clear();
            t.recs.addAll(saved.recs);
            t.last = saved.last;
        }
        transaction = null;
        return true;
    }

    // ---- locks: one process, so every lock is granted

    public boolean jniHBloqueFichier(long s, long fileId, int options) { return true; }
    public boolean jniHDebloqueFichier(long s, long fileId) { return true; }
    public boolean jniHBloqueNumEnr(long s, long fileId, long recordNumber, int options) { return true; }
    public boolean jniHDebloqueNumEnr(long s, long fileId, long recordNumber) { return true; }

    // ---- errors

    public int jniHErreur(long s, int code) {
        return error;
    }

    public String jniHErreurInfo(long s, int code) {
        return errorInfo;
    }

    private UnsatisfiedLinkError lacks() {
        return lacks(new Throwable().getStackTrace()[1].getMethodName());
    }

    private UnsatisfiedLinkError lacks(String function) {
        error = LACKING;
        errorInfo = function + ": not available in the in-memory engine";
        return new UnsatisfiedLinkError(errorInfo);
    }

    // ---- SQL functions, over JDBC: one connection at a time; a query's rows are fetched when it runs

    private int sqlFailed(SQLException e) {
        sqlError = String.valueOf(e.getErrorCode());
        sqlMessage = e.getMessage();
        return 0;
    }

    public int jniSQLConnecte(long s, String source, String user, String password, String database, String type, String provider, String access) {
        sqlError = sqlMessage = null;
        try {
            if (sql != null) sql.close();
            // The source is used as a JDBC URL and database, type, provider and access are
            // ignored, whereas the engine's SQL connect function takes a data source name and uses
            // those settings to choose the database and how to reach it.
            sql = DriverManager.getConnection(source, user, password);
            return 1;
        } catch (SQLException e) {
            return sqlFailed(e);
        }
    }

    public void jniSQLDeconnecte(long s) {
        try {
            if (sql != null) sql.close();
        } catch (SQLException e) {
            sqlFailed(e);
        }
        sql = null;
    }

    public int jniSQLExec(long s, String queryName, String queryText) {
        sqlError = sqlMessage = null;
        Query q = query = new Query();
        queries.put(queryName, q);
        try (Statement statement = sql.createStatement()) {
            if (statement.execute(queryText)) {
                ResultSet rs = statement.getResultSet();
                ResultSetMetaData meta = rs.getMetaData();
                q.titles = new String[meta.getColumnCount()];
                for (int i = 0; i < q.titles.length; i++) q.titles[i] = meta.getColumnLabel(i + 1);
                while (rs.next()) {
                    Object[] row = new Object[q.titles.length];
                    for (int i = 0; i < row.length; i++) row[i] = rs.getObject(i + 1);
                    q.rows.add(row);
                }
            }
            return 1;
        } catch (SQLException e) {
            return sqlFailed(e);
        }
    }

    public void jniSQLFerme(long s, String queryName) {
        queries.remove(queryName);
    }

    private Query query(String queryName) {
        query = queries.getOrDefault(queryName, new Query());
        return query;
    }

    private void sqlGo(String queryName, int row, boolean relative) {
        Query q = query(queryName);
        q.row = Math.max(0, Math.min(q.rows.size() + 1, relative ? q.row + row : row));
    }

    public void jniSQLPremier(long s, String queryName, int options) { sqlGo(queryName, 1, false); }
    public void jniSQLDernier(long s, String queryName) { sqlGo(queryName, query(queryName).rows.size(), false); }
    public void jniSQLSuivant(long s, String queryName) { sqlGo(queryName, 1, true); }
    public void jniSQLPrecedent(long s, String queryName) { sqlGo(queryName, -1, true); }
    public void jniSQLPositionne(long s, String queryName, int row) { sqlGo(queryName, row, false); }

    public boolean jniSQLEnDehors(long s) {
        return query.row < 1 || query.row > query.rows.size();
    }

    private Object cell(String queryName, int column) {
        Query q = query(queryName);
        return jniSQLEnDehors(handle) ? null : q.rows.get(q.row - 1)[column - 1];
    }

    private static String sqlText(Object v) {
        return v == null ? "" : v instanceof byte[] ? new String((byte[]) v, StandardCharsets.UTF_8) : String.valueOf(v);
    }

    public String jniSQLLitCol(long s, String queryName, int column) { return sqlText(cell(queryName, column)); }
    public String jniSQLCol(long s, String queryName, int column) { return sqlText(cell(queryName, column)); }
    public String jniSQLLitMemoTexte(long s, String queryName, int column) { return sqlText(cell(queryName, column)); }

    public byte[] jniSQLLitMemo(long s, String queryName, int column) {
        Object v = cell(queryName, column);
        return v instanceof byte[] ? (byte[]) v : sqlText(v).getBytes(StandardCharsets.UTF_8);
    }

    public String[] jniSQLTitreCol(long s) { return query.titles; }
    public int jniSQLNbCol(long s) { return query.titles.length; }
    public int jniSQLNbLig(long s) { return query.rows.size(); }
    public String jniSQLErreur(long s) { return sqlError; }
    public String jniSQLMesErreur(long s) { return sqlMessage; }

    // ---- what this engine lacks

    public HFIndexInfo[] getIndexes(long fileId) throws HFException { throw new HFException(lacks().getMessage()); }
    public Object lookupValue(String name, String property) throws HFException { throw new HFException(lacks().getMessage()); }
    public long getNbEnrWhileFilling(long s, long f) { throw lacks(); }
    public boolean isCanGiveNbEnrWhileFilling(long s, long f) { throw lacks(); }
    public boolean isNbEnrNeedParse(long s, long f, long i) { throw lacks(); }
    public long tableVirtualMove(long s, long f, long i, long offset, int o) { throw lacks(); }
    public long jniGetIdConnexionHF(long s, String connection) { throw lacks(); }
    public String jniGetLangue(long s, long f, long i) { throw lacks(); }
    public String jniGetLangueDecrit(long s, long f, long i) { throw lacks(); }
    public String jniGetNomPhysique(long s, long f) { throw lacks(); }
    public boolean jniGetNouvelEnregistrement(long s, long f) { throw lacks(); }
    public long jniGetPropFichierLong(long s, long f, int property) { throw lacks(); }
    public String jniGetPropFichierString(long s, long f, int property) { throw lacks(); }
    public long jniGetPropRubriqueLong(long s, long f, long i, int property) { throw lacks(); }
    public String jniGetPropRubriqueString(long s, long f, long i, int property) { throw lacks(); }
    public WDObjet jniGetVariableHF(long s, int variable) { throw lacks(); }
    public void jniSetVariableHF(long s, int variable, WDObjet value) { throw lacks(); }
    public boolean jniHAlias(long s, long f, String alias) { throw lacks(); }
    public boolean jniHAliasTous(long s) { throw lacks(); }
    public boolean jniHAnnuleAlias(long s, String alias) { throw lacks(); }
    public boolean jniHAnnuleDeclaration(long s, long f) { throw lacks(); }
    public boolean jniHAnnuleRecherche(long s, long f, long i) { throw lacks(); }
    public boolean jniHAttacheMemo(long s, long f, long i, String path, int type, String info) { throw lacks(); }
    public boolean jniHChangeCle(long s, long f, long i, int o) { throw lacks(); }
    public boolean jniHChangeConnexion(long s, long f, long connection) { throw lacks(); }
    public boolean jniHChangeConnexionTous(long s, long connection) { throw lacks(); }
    public boolean jniHChangeNom(long s, long f, String name) { throw lacks(); }
    public boolean jniHChangeRep(long s, long f, String directory) { throw lacks(); }
    public boolean jniHChangeRepSQL(long s, String connection, String directory) { throw lacks(); }
    public boolean jniHChangeRepTous(long s, String directory) { throw lacks(); }
    public byte[] jniHConstruitValCle(long s, long f, long i, String[] values) { throw lacks(); }
    public boolean jniHCopieFichier(long s, long f, String name, long target, String targetName, int o, String password, String info) { throw lacks(); }
    public boolean jniHCreation(long s, long f, String name, String password, String path, int o) { throw lacks(); }
    public boolean jniHCreationSiInexistant(long s, long f, String name, String password, String path, int o) { throw lacks(); }
    public String jniHDateEnreg(long s, long f, long recordNumber) { throw lacks(); }
    public String jniHDbg(long s, long f, int code, String argument) { throw lacks(); }
    public byte[] jniHDeclareExterneCS(long s, String path, String name, long connection) { throw lacks(); }
    public byte[] jniHDeclareExterneClassic(long s, String path, String password, String name) { throw lacks(); }
    public boolean jniHDecritConnexion(long s, String name, String server, String user, String password, String database, String provider, int access, String info, int o) { throw lacks(); }
    public boolean jniHEcrit(long s, long f, long recordNumber, int o) { throw lacks(); }
    public boolean jniHErreurBlocage(long s) { throw lacks(); }
    public boolean jniHErreurDoublon(long s) { throw lacks(); }
    public boolean jniHErreurIntegrite(long s) { throw lacks(); }
    public boolean jniHErreurMotDePasse(long s) { throw lacks(); }
    public boolean jniIsErreurFatale(long s) { throw lacks(); }
    public int jniHEtat(long s, long f, long recordNumber) { throw lacks(); }
    public boolean jniHExecuteRequete(long s, long f, long connection, int mode, String[] parameters) { throw lacks(); }
    public boolean jniHExecuteRequeteSQL(long s, long f, long connection, int mode, String sqlText) { throw lacks(); }
    public boolean jniHFerme(long s, long f) { throw lacks(); }
    public boolean jniHFermeConnexion(long s, long connection) { throw lacks(); }
    public void jniHForceEcriture(long s, long f) { throw lacks(); }
    public void jniHForceEcritureTous(long s) { throw lacks(); }
    public boolean jniHGereTransaction(long s, long f, boolean enabled) { throw lacks(); }
    public boolean jniHGereTransactionTous(long s, boolean enabled) { throw lacks(); }
    public String jniHInfoMemo(long s, long f, long i) { throw lacks(); }
    public boolean jniHLibere(long s, long f) { throw lacks(); }
    public String jniHListeRubrique(long s, long f, String name, String separator, int o) { throw lacks(); }
    public int jniHMode(long s, long f, int mode, int o) { throw lacks(); }
    public int jniHModeTous(long s, int mode, int o) { throw lacks(); }
    public boolean jniHModifieStructure(long s, long f, int o, String name, String value) { throw lacks(); }
    public boolean jniHModifieStructureTous(long s, int o, String name, String value) { throw lacks(); }
    public boolean jniHOuvre(long s, long f, String password, int o) { throw lacks(); }
    public boolean jniHOuvreAnalyse(long s, String path, String password, String connection, String user, String userPassword) { throw lacks(); }
    public boolean jniHOuvreConnexion(long s, long connection) { throw lacks(); }
    public boolean jniHOuvreNouvelleConnexion(long s, long connection, String server, String user, String password, String database, String provider, int access, String info, int o) { throw lacks(); }
    public boolean jniHPasse(long s, long f, String password) { throw lacks(); }
    public boolean jniHPasseSQL(long s, String name, String password) { throw lacks(); }
    public boolean jniHPasseTous(long s, String password) { throw lacks(); }
    public int jniHPositionCourante(long s, long f, long i, int o) { throw lacks(); }
    public boolean jniHRaye(long s, long f, long recordNumber, int o) { throw lacks(); }
    public boolean jniHReconnecte(long s) { throw lacks(); }
    public int jniHReindexationEnCours(long s, long f, WDHF_Jauge gauge) { throw lacks(); }
    public boolean jniHReindexe(long s, long f, int mode, WDHF_Jauge gauge, int o) { throw lacks(); }
    public boolean jniHSubstRep(long s, String source, String target) { throw lacks(); }
    public boolean jniHSupprimeFichier(long s, long f, String password, int o) { throw lacks(); }
    public boolean jniHSupprimeRepertoire(long s, long f, String directory) { throw lacks(); }
    public boolean jniHTransactionInterrompue(long s, String connection) { throw lacks(); }
    public boolean jniHTransactionLibere(long s, long connection) { throw lacks(); }
    public boolean jniHTransactionLibereEnreg(long s, long f, long recordNumber) { throw lacks(); }
    public String jniHTransactionListe(long s, long connection) { throw lacks(); }
    public int jniHVerifieIndex(long s, long f, long i, WDHF_Jauge gauge) { throw lacks(); }
    public int jniHVerifieStruture(long s, long f, int o) { throw lacks(); }
    public int jniHVerifieStrutureTous(long s, int o) { throw lacks(); }
    public int jniHVersion(long s, long f) { throw lacks(); }
    public void jniLibererIdConnexion(long s, long connection) { throw lacks(); }
    public int jniSQLAvance(long s, String queryName) { throw lacks(); }
    public String jniSQLBase(long s) { throw lacks(); }
    public String jniSQLColonne(long s, String queryName, boolean flag) { throw lacks(); }
    public String jniSQLColonneTable(long s, int column, String table, boolean flag) { throw lacks(); }
    public int jniSQLConnexion(long s) { throw lacks(); }
    public int jniSQLEnCours(long s) { throw lacks(); }
    public void jniSQLInfoGene(long s, String queryName) { throw lacks(); }
    public String jniSQLListeTables(long s, boolean first, boolean second) { throw lacks(); }
    public void jniSQLModifie(long s, String queryName, int column, String value) { throw lacks(); }
    public boolean jniSQLRecupEnCours(long s) { throw lacks(); }
    public int jniSQLRequete(long s) { throw lacks(); }
    public boolean jniSQLTransaction(long s, int mode) { throw lacks(); }
    public boolean jniSQLTransactionSurConnexion(long s, int mode, String connection) { throw lacks(); }
}
