import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class UploadResultFile {

	public static void main(String[] args) throws IOException {

		// Both arguments are required; fewer throws before any file is read.
		System.out.println("key1 = "+args[0]);
		System.out.println("key2 = "+args[1]);

		FileWriter fw=null;
		String data ="";
		
			String runDetailsStr = new String(Files.readAllBytes(Paths.get(System.getProperty("user.dir") + "\\DairyManagement1\\Res1\\Report\\run_results.xml")));
			
			// A failure counter of zero, such as failed="0", is no failure and is dropped first.
			runDetailsStr = runDetailsStr.replaceAll("\\w*(fail|Fail|FAIL)\\w*\\s*=\\s*['\"]0['\"]", "");
			// Case-sensitive: only these three spellings count, and any other substring such as
			// "failure" marks the run failed.
			if (runDetailsStr.contains("fail") || runDetailsStr.contains("Fail") || runDetailsStr.contains("FAIL")) {
				//failed test cases
			    data =  "{\r\n" + 
						"\"tests\" : [\r\n" +
						"        {\r\n" + 
						"        \"testKey\" : \""+args[1]+"\",\r\n" + 
						"\"comment\" : \"UnSuccessful execution \",\r\n" +
						"            \"status\" : \"FAIL\",\r\n" + 
						"            \"evidences\" : [\r\n" + 
						"                {\r\n" + 
						"  \"filename\": \"C:\\\\Users\\\\testuser\\\\.jenkins\\\\jobs\\\\XrayInterationDemo\\\\htmlreports\\\\SmokeTestReport\\\\run_results.html\",\r\n" + 
						"                    \"contentType\": \"text/html\"\r\n" + 
						"                }\r\n" + 
						"            ]\r\n" + 
						"         }\r\n" + 
						"]\r\n" + 
						"}\r\n";
				
			}else {
				//passed test cases
				data =  "{\"tests\":[{\"testKey\":\""+args[0]+"\",\"comment\":\"Successful execution\",\"status\":\"PASS\"}]}";
			}
		
		// Overwrites any existing report.json in the working directory.
		fw =new FileWriter(new File(System.getProperty("user.dir")+"\\report.json"));
		
		fw.write(data);
		fw.flush();
		fw.close();

	}

}
