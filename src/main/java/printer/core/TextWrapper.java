/*
 * Lays out delimited text as fixed-width columns for plain-text printing. Each added line is split
 * with the regex separator and rendered by wrapColumns, which pads cells to their widths. Any text
 * after a newline, or past a column's width, is moved into overflowLines. buildOverflowLines turns
 * that overflow into the next row and renders it through wrapColumns again, so long cells wrap
 * over as many rows as they need.
 */
package printer.core;

import android.annotation.SuppressLint;

import printer.core.util.HexUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class TextWrapper {
	private String separator;
	/**
	 * Width per column as measured by HexUtils.getTextWidth; columns past the end of this array
	 * use 8.
	 */
	private int[] columnWidths;
	private boolean rightAlign;
	/**
	 * Cell text carried to the next row, keyed by column index; buildOverflowLines empties it
	 * before that row is rendered.
	 */
	private HashMap<Integer, String> overflowLines = new HashMap<Integer, String>();
	private List<String> lines = new ArrayList<String>();
	
	/**
	 * 设置打印内容和对齐方式
	 * @param myLine 打印内容，按照regex分隔，对内容进行格式化，输出按照columnWidths指定的列宽返回字符串
	 * @param regex 列分割符
	 * @param columnWidths 每列的宽度，为null时每列宽度为8
	 */
	public TextWrapper(String myLine, String regex, int[] columnWidths) {
		lines.add(myLine);
		separator = regex;
		if (columnWidths == null) {
			// Default widths come from the first line only, one 8-wide column per split part.
			columnWidths = new int[myLine.split(regex).length];
			for(int i = 0; i < columnWidths.length; i++)
				columnWidths[i] = 8;
			this.columnWidths = columnWidths;
		} else {
			this.columnWidths = columnWidths;
		}
	}
	
	/**
	 * 格式化当前行的各个列，并根据需要添加新行，总之，该方法返回当前行
	 * @param cells		当前行的列
	 * @return			该方法返回当前行
	 */
	private String wrapColumns(String[] cells) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < cells.length; i++) {
			cells[i] = cells[i].trim();
			// Check for line feeds
			int brkPoint = cells[i].indexOf("\n");
			// Example: a first cell "ab\ncd" keeps "ab" and stores "cd" under column 0; the row is
			// rendered again, followed by an overflow row whose other cells are blank.
			if (brkPoint != -1) {
				overflowLines.put(i, cells[i].substring(brkPoint + 1));
				cells[i] = cells[i].substring(0, brkPoint);
				StringBuffer wrapped = new StringBuffer();
				wrapped.append(wrapColumns(cells));
				wrapped.append(buildOverflowLines(cells));
				return wrapped.toString();
			}
			// Verify we do not have a column that is too long
			// If so, make it fit, and dump overflow to the next line
			int length = HexUtils.getTextWidth(cells[i]); 
			int colWidth = 8;
			if (i < columnWidths.length) {
				colWidth = columnWidths[i];
			}
			// The last column is never cut, so its text may run past its width.
			if (length > colWidth && i != cells.length - 1) {
				int breakPoint = HexUtils.getBreakIndex(cells[i], colWidth);
				overflowLines.put(i, cells[i].substring(breakPoint, cells[i]
						.length()));
				cells[i] = cells[i].substring(0, breakPoint);
				StringBuffer wrapped = new StringBuffer();
				wrapped.append(wrapColumns(cells));
				wrapped.append(buildOverflowLines(cells));
				return wrapped.toString();
			}
				
			if (i == 0) {
				buffer.append(cells[i]);
				for (int j = 0; j < colWidth - length; j++) {
					buffer.append(" ");
				}
			} else {
				// With rightAlign set, columns after the first are padded on the left; otherwise
				// padding goes after the cell, except in the last column, which gets none.
				if (rightAlign) {
					for (int j = 0; j < colWidth - length; j++) {
						buffer.append(" ");
					}
					buffer.append(cells[i]);
				} else {
					buffer.append(cells[i]);
					for (int j = 0; j < colWidth - length; j++) {
						if (i != cells.length - 1) {
							buffer.append(" ");
						}
					}
				}
			}
		}
		return buffer.toString();
	}

	
	public void addLine(String line) {
		if (lines != null) {
			lines.add(line);
		}
	}
	
	/**
	 * 格式化当前文档，根据列宽设置格式化每一列
	 * @return		格式化后的String
	 */
	public String format() {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < lines.size(); i++) {
			buffer.append(wrapColumns(lines.get(i).split(separator)));
			buffer.append("\n");
		}
		return buffer.toString();
	}
	
	private String buildOverflowLines(String[] cols) {
		if (!overflowLines.isEmpty()) {
			StringBuffer sb = new StringBuffer();
			String[] temp = new String[cols.length];
			for (Map.Entry<Integer, String> lines : overflowLines.entrySet()) {
				Integer key = lines.getKey();
				String value = lines.getValue();
				if (key < cols.length) {
					temp[key] = value;
				}
			}
			// Cleared before recursing, so overflow found while rendering the new row starts
			// fresh.
			overflowLines.clear();

			for(int i = 0; i < temp.length; i++) {
				// Blank cells become a space, which wrapColumns trims away, so columns without
				// overflow render as padding only.
				if(temp[i] == null || temp[i] == "") {
					temp[i] = " ";
				}
			}
			sb.append(wrapColumns(temp));
			return "\n" + sb.toString();
		}
		return "";
	}
}
