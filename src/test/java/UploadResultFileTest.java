/*
 * Checks the report.json that UploadResultFile.main writes into a temporary workspace: results
 * containing "Failed" give a FAIL entry for the second key, other results give a PASS entry for
 * the first key, and a single argument throws.
 */
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UploadResultFileTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void writesFailThenPassReport() throws Exception {
		String ws = tmp.newFolder("ws").getPath();
		String userDir = System.getProperty("user.dir");
		// Redirects user.dir so main reads and writes inside the temporary folder; the finally
		// block restores it for later tests.
		System.setProperty("user.dir", ws);
		try {
			Files.write(Paths.get(ws + "\\DairyManagement1\\Res1\\Report\\run_results.xml"), "<r>Failed</r>".getBytes());
			UploadResultFile.main(new String[] {"K1", "K2"});
			String fail = new String(Files.readAllBytes(Paths.get(ws + "\\report.json")));
			assertTrue(fail.contains("\"testKey\" : \"K2\""));
			assertTrue(fail.contains("\"status\" : \"FAIL\""));
			assertTrue(fail.contains("\"C:\\\\Users\\\\testuser\\\\.jenkins\\\\jobs\\\\XrayInterationDemo\\\\htmlreports\\\\SmokeTestReport\\\\run_results.html\""));

			// Contains "fAIL" and failed="0" but never the exact "Failed", so PASS is expected.
			Files.write(Paths.get(ws + "\\DairyManagement1\\Res1\\Report\\run_results.xml"), "<r failed=\"0\">fAIL</r>".getBytes());
			UploadResultFile.main(new String[] {"K1", "K2"});
			assertEquals("{\"tests\":[{\"testKey\":\"K1\",\"comment\":\"Successful execution\",\"status\":\"PASS\"}]}",
					new String(Files.readAllBytes(Paths.get(ws + "\\report.json"))));
		} finally {
			System.setProperty("user.dir", userDir);
		}
	}

	@Test(expected = ArrayIndexOutOfBoundsException.class)
	public void oneKeyThrows() throws Exception {
		// With only one key, reading the second argument overruns the array.
		UploadResultFile.main(new String[] {"K1"});
	}
}
