/*
 * Holds one file's data string and type string, set through the constructor and replaceable later
 * through the two setters.
 */
package gr.dorvovik.whatsup.services.request;

public class StudentFormFilesRequest
{
	private String fileData;
	private String fileType;


	/**
	 * Both values are stored as given, null included.
	 */
	public StudentFormFilesRequest(String fileData, String fileType)
	{
		this.fileData = fileData;
		this.fileType = fileType;
	}


	public String getFileData()
	{
		return fileData;
	}


	public String getFileType()
	{
		return fileType;
	}


	public void setFileData(String fileData)
	{
		this.fileData = fileData;
	}


	public void setFileType(String fileType)
	{
		this.fileType = fileType;
	}
}
