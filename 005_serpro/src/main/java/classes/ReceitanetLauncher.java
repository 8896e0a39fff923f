package classes;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.receitanet.Receitanet;

/**
 * Classe responsável por iniciar o modulo Receitanet: carrega os jars do Receitanet
 * e cria uma instancia via classloader.
 */

public class ReceitanetLauncher {

  private CommandLine args;

  public ReceitanetLauncher() {}

  /**
   * Cria uma instancia do receitanet utilizando carregamento de classes dinamico
   */
	public static Receitanet createReceitanet() {
		JarLocator locator = new JarLocator();
		JarClassLoader jar = JarClassLoader.create(locator.locateJars());
		Class controle = jar.loadJarClass(jar.resolveClassName("ControleReceitanet"));
		try {
			Receitanet appReceitanet = (Receitanet) controle.newInstance();

			return appReceitanet;
		} catch (InstantiationException e) {
			throw new LoadException("Classe carregada do JAR é inválida.", e);
		} catch (IllegalAccessException e) {
			throw new LoadException("Classe carregada do JAR é inválida.", e);
		}
	}

  /**
   * Constrói e inicializa a linha de comando
   *
   * @param args String[] .
   */
  public ReceitanetLauncher(String[] args) {
    this.args = new CommandLine(args);
    this.args.getOptions().addOption("-nolog", OptionArity.ZERO_OR_ONE); //opção para log desligado
    this.args.getOptions().addOption("-nofoxtrot", OptionArity.ZERO_OR_ONE); //opção para foxtrot desligado
  }

  /**
   * Trata as opções da linha de comando: redireciona as mensagens de erro para o
   * arquivo de log e desliga o Foxtrot quando pedido
   */
  public void run() {
    // An invalid command line prints only the usage and applies no option.
    if (args.isValid()) {
      //Redirecionando STDERR to Log File:

      if (args.getOptions().hasOption("-nolog")) {
        System.out.println("Desligando log...");
      }
      else {
        String nomeArquivo = ConstantesGlobais.NOME_PROGRAMA +
            ConstantesGlobais.EXERCICIO + ".log";
        System.out.println("Redirecionando msgs de erro para '" + nomeArquivo +
                           "'...");
        try {
          String dir = "";
          // On Linux and Mac the log goes to the user directory, elsewhere to the application
          // directory.
          if (FabricaUtilitarios.isLinux()||FabricaUtilitarios.isMac()) {
            dir = UtilitariosArquivo.getPathUsuario();
          }
          else {
            dir = UtilitariosArquivo.getPathAplicacao();
          }
          File diretorio = new File(dir);
          if (!diretorio.exists()) {
            diretorio.mkdirs();
          }
          File arquivo = new File(diretorio, nomeArquivo);
          // The log file is overwritten at every start. If it cannot be opened, stderr stays as it
          // was and the trace goes there.
          PrintStream ps = new PrintStream(new FileOutputStream(arquivo));
          System.setErr(ps);
        }
        catch (FileNotFoundException ex) {
          ex.printStackTrace();
        }
        // Written after the redirect so the system and Java versions end up in the log file.
        System.err.println("Sistema: " + System.getProperty("os.name"));
        System.err.println("Java: " + System.getProperty("java.version"));
      }

      // Desabilitar o Foxtrot
      if (args.getOptions().hasOption("-nofoxtrot")) {
        System.out.println("Desligando foxtrot...");
        // With -nofoxtrot, Swing work is no longer handed to the worker.
        ProcessoSwing.setWorkerHabilitado(false);
      }
    }
    else {
      System.out.println(args.getUsage());
    }
  }

}
