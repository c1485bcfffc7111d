// Unpack every resolved AAR (incl. test scope), put its classes.jar on the classpath,
// compile all res/ with Debian's aapt v1 and write Robolectric's test_config.properties.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def resDirs = [], pkgs = new LinkedHashSet()
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def dir = new File(target, "aar/${a.groupId}-${a.artifactId}-${a.version}")
  if (!dir.isDirectory()) {
    new ZipFile(a.file).withCloseable { z ->
      z.entries().findAll { !it.directory }.each { e ->
        def f = new File(dir, e.name); f.parentFile.mkdirs(); f.bytes = z.getInputStream(e).bytes
      }
    }
  }
  def h = new DefaultArtifactHandler('aar'); h.addedToClasspath = true
  a.artifactHandler = h
  a.file = new File(dir, 'classes.jar')
  if (a.scope != 'test') {
    if (new File(dir, 'res').isDirectory()) resDirs << new File(dir, 'res')
    pkgs << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
  }
}
def gen = new File(target, 'generated-sources/r'); gen.mkdirs()
def apk = new File(target, 'resources.ap_')
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
           '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', gen.path, '-F', apk.path, '-S', new File(project.basedir, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['--extra-packages', pkgs.join(':')]
def p = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start()
def output = p.inputStream.text
if (p.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + output)
project.addCompileSourceRoot(gen.path)
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_resource_apk=${apk.path}\nandroid_merged_manifest=${manifest.path}\nandroid_custom_package=com.caldalin.whatschat\n"
