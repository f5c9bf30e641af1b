/*
 * Drives a receipt printer over one USB, Bluetooth or Wi-Fi port, held in a static field and
 * reached through a lazily built singleton. Each get*Instance factory creates the singleton with
 * its own kind of port only while none exists, and close clears it so the next factory call builds
 * a fresh one. Text, style, alignment and cut requests become ESC/GS byte sequences that all pass
 * through sendBytes, which splits large USB payloads into chunks. Status queries write a command
 * through sendBytes and then poll read. When no reply arrives, getPrintingStatus falls back to
 * getCurrentStatus, which in turn uses queryStatusByte, to explain why.
 */
package printer.core;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import com.printer.sdk.application.MyApplication;

import printer.core.usb.UsbPort;
import printer.core.bluetooth.BluetoothPort;
import printer.core.util.HexUtils;
import printer.core.util.PrintLog;
import printer.core.wifi.WifiPort;

import java.io.UnsupportedEncodingException;

public class PrinterInstance {
	/**
	 * Shared singleton, set by the factories and cleared by close, by a failed openConnection and
	 * by the USB close helpers, so callers must fetch it again after any of these.
	 */
	public static PrinterInstance instance;
	/**
	 * Static, so every instance shares one port; each private constructor replaces it with a new
	 * port of its own kind.
	 */
	private static PrinterPort printerPort;
	int paperWidth = 576;
	int printOffset = 0;
	int dotsPerLine = 440;
	int timeoutMs = 1500;
	/**
	 * Encoding that printText uses to turn messages into bytes.
	 */
	private String charset = "gb18030";
	private MyApplication application;

	private PrinterInstance() {
		PrintLog.setLevel(PrintLog.DEFAULT_LEVEL);
		// The USB port is built from the application object, so it is fetched before the port.
		application = MyApplication.getInstance();
		printerPort = new UsbPort(application);
	}

	/**
	 * Opens the port built by a constructor; on failure the singleton is dropped so the next
	 * factory call creates a new instance and port.
	 */
	public boolean openConnection(){
		PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java openConnection()  ----begin");
		if(printerPort== null){
			PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java openConnection() no init the printer and myPrinterPort is null");
			return false;
		}
		if(printerPort instanceof UsbPort){
		}
		boolean isOpen=printerPort.open();
		if(!isOpen){
			instance=null;
		}
		PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java openConnection() ----end");
		return isOpen;
	}

	private PrinterInstance(BluetoothDevice device, Handler handler) {
		PrintLog.setLevel(PrintLog.DEFAULT_LEVEL);
		printerPort = new BluetoothPort(device, handler);
	}

	private PrinterInstance(String ipAddress, int port, Handler handler) {
		PrintLog.setLevel(PrintLog.DEFAULT_LEVEL);
		printerPort = new WifiPort(ipAddress, port, handler);
	}

	/**
	 * Returns any existing singleton whatever port it holds; the device and handler are only used
	 * when no instance exists yet.
	 */
	public static synchronized PrinterInstance getBluetoothInstance(
			BluetoothDevice device, Handler handler) {
		if (instance == null) {
			instance = new PrinterInstance(device, handler);
		}
		return instance;
	}

	public static synchronized PrinterInstance getUsbInstance() {
		if (instance == null) {
			instance = new PrinterInstance();
		}
		return instance;
	}
	/**
	 * Hands the data to the USB port's own writeRaw and closes the port and singleton when that
	 * call returns true; with a Bluetooth or Wi-Fi port nothing is sent.
	 */
	public void writeRaw(int pageLines, byte[] data) {
		if (printerPort == null) {
			return;
		}
		if (printerPort instanceof UsbPort
				&& ((UsbPort) printerPort).writeRaw(pageLines, data)) {
			instance.close();
		}

	}
	/**
	 * Closes and clears the singleton only when the port is USB and reports idle; other ports are
	 * left open.
	 */
	public void closeUsbIfIdle() {
		if (printerPort == null) {
			return;
		}
		if ((printerPort instanceof UsbPort) && ((UsbPort) printerPort).isIdle()) {
			instance.close();
		}
	}
	/**
	 * Same as closeUsbIfIdle but keyed on the USB port's isReady.
	 */
	public void closeUsbIfReady() {
		if (printerPort == null) {
			return;
		}
		if ((printerPort instanceof UsbPort) && ((UsbPort) printerPort).isReady()) {
			instance.close();
		}
	}

	public static synchronized PrinterInstance getWifiInstance(
			String ipAddress, int port, Handler handler) {
		if (instance == null) {
			instance = new PrinterInstance(ipAddress, port, handler);
		}
		return instance;
	}

	public void close() {
		if (printerPort == null) {
			PrintLog.error("printer", "close failed! myPrinterPort is null");
		} else {
			printerPort.close();
		}
		// The singleton is cleared even when there was no port to close.
		instance = null;
	}

	/**
	 * Encodes with the charset field and falls back to the platform default encoding when that
	 * charset is unsupported; the result is whatever sendBytes returns.
	 */
	public int printText(String message) {
		PrintLog.debug("PrinterInstance", message);
		byte[] b_content;
		try {
			if (charset.equals("")) {
				b_content = message.getBytes("gbk");// 汉字转为二进制数组
			} else {
				b_content = message.getBytes(charset);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			b_content = message.getBytes();
		}
		return sendBytes(b_content);
	}

	/**
	 * Returns the byte count on success, -1 without a port, -2 for empty data and -3 when a
	 * checked write reports failure.
	 */
	public int sendBytes(byte[] srcData) {
		PrintLog.debug("PrinterInstance", "" + HexUtils.toHexString(srcData,srcData.length));
		PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java sendBytesData() -------begin");
		if (printerPort == null) {
			PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java sendBytesData() sendBytesData failed! myPrinterPort is null");
			return -1;
		}
		if (srcData == null||srcData.length==0) {
			PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java sendBytesData() sendBytesData failed! srcData is null or srcData has no srcData!");
			return -2;
		}
		if (printerPort instanceof UsbPort) {
			// USB payloads go out in 16384-byte chunks with a 5 ms pause between them; for 40000
			// bytes count is 2, so two full chunks are written and the last 7232 bytes follow in
			// one final write.
			int MaxSendLength=16384;
			byte[] sendData=new byte[MaxSendLength];
			int count=srcData.length/MaxSendLength;
			byte[] dataLastPack=new byte[srcData.length-count*MaxSendLength];
			if(count>=1){
				for(int i=0;i<=count-1;i++){
					System.arraycopy(srcData, i*MaxSendLength, sendData, 0, MaxSendLength);
					// The same sendData buffer is refilled and written on every pass.
					printerPort.write(sendData);
					try {
						Thread.sleep(5);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// When the length is an exact multiple of 16384 this final pack is empty.
				System.arraycopy(srcData, count*MaxSendLength, dataLastPack, 0, srcData.length-count*MaxSendLength);
				//最后一包不足MaxSendLength,直接发送
				if(printerPort.write(dataLastPack)<0){
					PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java sendBytesData() sendBytesData failed! USBPort 第"+count+"包发送失败");
					return -3;
				}
			}else{
				// Payloads under 16384 bytes go out in a single write.
				if(printerPort.write(srcData)<0){
					PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java sendBytesData() sendBytesData failed! USBPort 第"+count+"包发送失败");
					return -3;
				}
			}
		} else {
			if (printerPort.write(srcData) < 0) {
				PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java sendBytesData() sendBytesData failed! BluetoothPort|WifiPort发送失败");
				return -3;
			}
		}
		PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java sendBytesData() sendBytesData success!");
		PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java sendBytesData() -------end");
		return srcData.length;
	}

	/**
	 * Returns -1 without a port, -2 for a null or empty buffer, otherwise the port's own read
	 * result.
	 */
	public int read(byte[] buffer) {
		PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java read() -------begin");
		if (printerPort == null) {
			PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java read() sendBytesData failed! myPrinterPort is null");
			return -1;
		}
		if (buffer == null||buffer.length==0) {
			PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java read() sendBytesData failed! buffer == null || buffer.length == 0");
			return -2;
		}
		PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java read() -------end");
		return printerPort.read(buffer);
	}
	/**
	 * Builds a three-byte ESC command whose last byte is param; for alignment (13) param outside
	 * 0..2 becomes 0, so 5 sends ESC a 0.
	 */
	public void sendCommand(int commandType, int param) {
		byte[] cmd = new byte[3];
		switch (commandType) {
		case 0:
			// ESC J
			cmd[0] = 27;
			cmd[1] = 74;
			break;
		case 1:
			// ESC d
			cmd[0] = 27;
			cmd[1] = 100;
			break;
		case 4:
			// ESC V
			cmd[0] = 27;
			cmd[1] = 86;
			break;
		case 11:
			// ESC SP
			cmd[0] = 27;
			cmd[1] = 32;
			break;
		case 13:
			// ESC a，对齐方式只允许0~2
			cmd[0] = 27;
			cmd[1] = 97;
			if (param > 2 || param < 0) {
				param = 0;
			}
			break;
		}
		cmd[2] = (byte) param;
		sendBytes(cmd);
	}
	/**
	 * Sends the two-byte ESC @ initialise sequence through sendBytes.
	 */
	public void reset() {
		byte[] init = new byte[2];
		init[0] = 27;
		init[1] = 64;
		sendBytes(init);
	}
	/**
	 * Returns 0 ready, -1 no reply, -2 out of paper, -3 paper low, -4 cover open, -5 send
	 * failure; the cover is checked before the paper.
	 */
	public int getCurrentStatus() {
		PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getCurrentStatus() ----begin");
			//检测机器打开盖子的状态
			byte uncapData = queryStatusByte(2);
			PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getCurrentStatus() 10 04 02 查询打印机开盖状态的返回值 uncapData:" + uncapData);
			if (uncapData==-1) {
				PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java getCurrentStatus() 查询打印机开盖状态：写入数据失败");
				//写入数据失败
				return -1;
			}else if (uncapData==-2) {
				PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java getCurrentStatus() 查询打印机开盖状态：读数据失败");
				//读数据失败
				return -5;
			}else if ((uncapData & 4) != 0) {
				PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getCurrentStatus() 查询打印机开盖状态：开盖");
				return -4;
			}
			//检测打印机纸量的状态
			byte paperData = queryStatusByte(4);
			PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getCurrentStatus() 10 04 04 查询打印机纸状态的返回值 paperData" + paperData);
			if (paperData==-1) {
				PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java getCurrentStatus() 查询打印机纸状态：写入数据失败");
				//写入数据失败
				return -1;
			}else if (paperData==-2) {
				PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java getCurrentStatus() 查询打印机纸状态：读数据失败");
				//读数据失败
				return -5;
			}else if ((paperData & 0x60) == 0x60) {
				PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java getCurrentStatus() 查询打印机纸状态：缺纸");
				return -2;
			}else if ((paperData & 0x0C) == 0x0C) {
				PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java getCurrentStatus() 查询打印机纸状态：纸将尽");
				return -3;
			}
		//正常打印,没有出现缺纸、开盖,返回0
			PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getCurrentStatus() ----end");
		return 0;
	}
	/**
	 * Sends DLE EOT with type as the third byte (2, 3 or 4; any other type leaves it 0) and
	 * returns the last byte of the first non-empty reply. It makes up to three send attempts, and
	 * after each successful send it polls read up to ten times 50 ms apart, so one attempt waits
	 * about 500 ms at most.
	 */
	public byte queryStatusByte(int type){
		PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getData() ----begin");
		byte[] pReadBytes;
		byte[] statusCode = new byte[3];
		statusCode[0] = 16; //10
		statusCode[1] = 4; // 04
		//根据不同状态发不同指令
		int sendDataLen=-1;
		int receiveDateLen=-1;
		try {
			switch (type) {
				case 2:
					statusCode[2] = 2;
					break;
				case 3:
					statusCode[2] = 3;
					break;
				case 4:
					statusCode[2] = 4;
					break;
			}
			for(int i=0;i<3;i++) {
				sendDataLen = sendBytes(statusCode);
				//发送打印机10 04 0x数据
				if (sendDataLen <=0) {
					if (i==2) {
						PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java getData()多次发送失败，sendLength<=0");
						// Send failure returns -2 and read failure -1; getCurrentStatus turns them
						// into -5 and -1.
						return -2;
					}
					PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java getData() 第" + i + "次发送10 04 0" + type + "失败，重新发送");
					Thread.sleep(50);
				}else{
					//读数据
					int j=0;
					byte uncapData=-1;
					for(;j<10;j++){
						pReadBytes = new byte[1024];
						receiveDateLen = read(pReadBytes);
						PrintLog.info("jdoe ", "jdoe at PrinterInstance.java getData() 第" + j + "次读取到的数据长度："  + receiveDateLen);
						if (receiveDateLen <=0){
							Thread.sleep(50);
							continue;
						}
						//正确获取到打印机给的数据，跳出整个循环
						byte[] readBytes = new byte[receiveDateLen];
						System.arraycopy(pReadBytes, 0, readBytes, 0, receiveDateLen);
						// Only the final byte of the reply is kept, so a reply carrying several
						// bytes yields the last one.
						uncapData=readBytes[receiveDateLen-1];
						PrintLog.info("jdoe ", "jdoe at PrinterInstance.java getData() 读取到打印机返回："+uncapData);
						return uncapData;
					}
					// After ten empty reads, attempts 0 and 1 loop round to resend, and attempt 2
					// returns -1.
					if (receiveDateLen <= 0) {
						if (i==2) {
							PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java getData() 多次发送成功，但未正常读取到返回，通信异常");
							return -1;
						}else{
							PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java getData() 第" + i + "次发送成功后，10次都未接收到打印机返回，readLength<=0，重新发送");
						}
					}
				}
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
			PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java getDatas() Exception! e.getMessage()=" + e.getMessage() );
			// An interrupted sleep is reported as -1, the same code as a read timeout.
			return -1;
		}
		PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getData() ----begin");
		return -1;
	}

/**
 * Waits up to millis for the reply to a GS ( H query. Returns 0 when the reply matches or is
 * shorter than 7 bytes, -7 for a malformed reply, -6 when the query and the status query both fail
 * to send, and -1 on exceptions or other send failures. With no reply it returns -2, -3, -4 or -5
 * for printing, out of paper, cover open or unreachable.
 */
public int getPrintingStatus(int millis) {
	PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() ----begin");
	try {
		PrinterPort printerPort=this.printerPort;
		//发送查询之前，需要读出缓存内容
		byte[] pReadBytes=new byte[512];
		int readLen=0;
		// Drains stale bytes so that an earlier reply is not taken as this query's answer;
		// whatever is read is discarded.
		readLen=read(pReadBytes);
		if(readLen!=0){
			PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() old data this.tempReadBytes!=null");
		}
		PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() 开始查询！");
		// GS ( H 查询指令，打印完成后打印机返回该单据ID
		byte[] buffer = {29, 40, 72, 6, 0, 48, 48, 49, 50, 51, 52};
		// Up to three send attempts; the loop stops at the first positive result.
		int writeLen=0;
		//最多重复查询3次
		for(int i = 0; i < 3; i++) {
			//如果查询随路状态失败，通过查询单独状态值来获取错误原因
			writeLen = sendBytes(buffer);
			if(writeLen > 0) {
				PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() write ok!");
				break;
			}
		}
		// sendBytes returns either the length or a negative code, so this catches every failed
		// attempt; getCurrentStatus then separates a communication failure (-1, mapped to -6) from
		// any other status (mapped to -1).
		if(writeLen < 0) {
			int status = getCurrentStatus();
			PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() write failed! getPrinterStatus is:" + status);
			if(status!=(-1)) {
				PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() write failed! 未知异常");
				return -1;
			}else {
				//返回-6表示查询指令发送失败，通信异常
				PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() write failed! 查询指令发送失败，通信异常！");
				return -6;
			}
		}
		//进行第一次查询状态之前，先等100ms
		int firstReadDelayMills=100;
		Thread.sleep(firstReadDelayMills);
		//默认返回7个字节
		pReadBytes = new byte[16];
		//读取次数不计第一次等的时间
		int readIntervalMillis=500;
		// Polls after the first 100 ms, rounded to the nearest 500 ms slot: millis 3000 gives
		// (3000 - 100 + 200) / 500 = 6 polls and millis 1000 gives 2, while millis under 400 gives
		// 0 and skips reading.
		int readCount=(millis-firstReadDelayMills+readIntervalMillis*2/5)/readIntervalMillis;
		PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() read count="+readCount+"次");
		readLen=0;
		while(readCount>0) {
			readLen = read(pReadBytes);
			// Any non-zero result ends polling, including a negative code from read.
			if (readLen!=0){
				PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() readLen is not null!");
				break;
			}else{
				PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() sleep(500)...");
				Thread.sleep(readIntervalMillis);
				PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() 第"+(millis/readIntervalMillis-readCount)+"次读取是否打印完成返回");
			}
			readCount--;
		}
		PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() readLen:"+readLen);
		PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() 打印机返回的数据："+HexUtils.toHexString(pReadBytes,readLen));
		// With no reply, statuses other than 0, -2, -4 and -1 (paper low, read failure) fall
		// through to the length check below, which returns 0 because readLen is 0.
		if(readLen==0){
			PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() timeout and read pReadBytes is null!");
			int status = getCurrentStatus();
			PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() read failed! and getPrinterStatus is:" + status);
			if(status == 0) {
				//当前正在打印
				PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() read failed! for: 未打印完成，正在打印中！");
				return -2;
			} else if(status == -2) {
				// 打印机缺纸
				PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() read failed! for: 未打印完成，因为缺纸！");
				return -3;
			} else if(status == -4) {
				//打印机开盖
				PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() read failed! for: 打印未完成，纸舱盖开盖！");
				return -4;
			} else if(status == -1) {
				//发送随路状态查询指令时，通信异常
				PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() read failed! for: 打印未完成，与打印机通信失败!");
				return -5;
			}
		}
		if(readLen<7) {
			//返回数据少于7个字节不正确
			PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() pReadBytes.length!=7 pReadBytes.length="+pReadBytes.length);
			//返回0不做处理
			return 0;
		}else{
			PrintLog.warn("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() 读到7个以上数据是:" + HexUtils.toHexString(pReadBytes,readLen));
		}
		//判断数据完整性，7个字节依次是'7','"','1','2','3','4',0
		if((pReadBytes[0]==0x37) && (pReadBytes[1]==0x22) && (pReadBytes[2]==0x31) &&
				(pReadBytes[3]==0x32) && (pReadBytes[4]==0x33) && (pReadBytes[5]==0x34) && (pReadBytes[6]==0x00)) {
			//返回正确结果
			PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() 当前打印已经完成！");
			PrintLog.info("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() ----end");
			return 0;
		} else {
			PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() 接收数据格式不正确！");
			//接收数据有误，返回-7表示数据格式不正确！
			return -7;
		}
	} catch (Exception e) {
		//发生异常，返回-1
		e.printStackTrace();
		// Any exception, including an interrupted sleep, is reported as -1, the same code as an
		// unexplained send failure.
		PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java getPrintingStatus() Exception! ex.getMessage()=" + e.getMessage());
		return -1;
	}
}

	/**
	 * Values outside 0..1 for style, underline and alignMode become 0, and width and height
	 * outside 0..7 become 0. In ESC ! bit 3 is emphasis, so underline 1 prints bold (the receipts'
	 * desk name), and bit 7, from alignMode, is the one that underlines.
	 */
	public void setTextStyle(int style, int widthPercent, int heightPercent, int underline, int alignMode) {
		byte type = 0;
		if (style !=0 && style != 1) {
			style = 0;
		}
		if (underline !=0 && underline != 1) {
			underline = 0;
		}
		if ((alignMode !=0) && (alignMode !=1)) {
			alignMode = 0;
		}
		// ESC ! n：各参数分别写入第0、3、7位
		type = (byte)(type | (style << 0));
		type = (byte)(type | (underline << 3));
		type = (byte)(type | (alignMode << 7));
		sendBytes(new byte[] { (byte)27, (byte)33, (byte)type });
		byte level = 0;
		if (widthPercent<0 || widthPercent>7) {
			widthPercent =0;
		}
		if (heightPercent<0 || heightPercent>7) {
			heightPercent =0;
		}
		// GS ! packs width into the high nibble and height into the low one: width 1 and height 1
		// give 0x11.
		level = (byte)(level | (widthPercent << 4));
		level = (byte)(level | (heightPercent));
		sendBytes(new byte[] {(byte)29, (byte)33, (byte)level});
	}

	public void cutPaper(int type, int stay) {
		// For types 48 and 49, stay is forced to 0; all four bytes of GS V are sent whatever the
		// type.
		if ((type == 48) || (type == 49)) {
			stay = 0;
		}
		byte[] cutCmd = {(byte)29, (byte)86, (byte)type, (byte)stay};
		PrintLog.error("PrinterInstance", "jdoe at PrinterInstance.java cutPaper() 发送切刀数据");
		sendBytes(cutCmd);
	}
	/**
	 * Prints the wrapper's formatted rows, each ended by a newline, through printText, so they use
	 * the same charset.
	 */
	public void printFormatted(TextWrapper formatter) {
		String str = formatter.format();
		printText(str);
	}
}
