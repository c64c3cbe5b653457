package com.gallatro.goblinviii;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * ResultSetHelper 
 * - reads the column names and the current row's values of a ResultSet as strings.
 */
public interface ResultSetHelper
{
    public String[] getColumnNames(ResultSet rs) throws SQLException;
    /**
     * Reads only the row the cursor is on; the caller must position the ResultSet first.
     */
    public String[] getColumnValues(ResultSet rs) throws SQLException, IOException;
}
