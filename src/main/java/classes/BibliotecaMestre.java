package classes;

import java.io.File;

import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Classe que efetua a comunicação com a biblioteca nativa que dá acesso ao
 * mestre
 * 
 */
@SuppressWarnings("unused")
public class BibliotecaMestre {

    /**
     * Função nativa que dispara a execução de um método do mestre.
     * 
     * @param metodo
     *            nome do método a ser invocado no mestre.
     * @param tipo
     *            tipo do objeto a ser passado como parâmetro.
     * @param metaTeste
     *            Inteiro.
     * @param expressao
     *            Expressao.
     * @return int. Código de retorno.
     */
    public final native int a(String metodo, String tipo,
                              int metaTeste, String expressao);

    /**
     * Função nativa de liberação do mestre.
     * 
     * @return int. Código de retorno.
     */
    public final native int a();

    /**
     * Texto do resultado.
     */
    private String textoResultado;

    /**
     * Instância da própria classe.
     */
    private static BibliotecaMestre instancia;

    /**
     * Construtor privado.
     */
    private BibliotecaMestre() {
        textoResultado = new String("");
    }

    /**
     * Método para obter uma instância da BibliotecaMestre.
     * 
     * @return BibliotecaMestre. Instância da BibliotecaMestre.
     * @throws Exception
     *             Exception.
     */
    public static BibliotecaMestre obterInstancia() throws Exception {
        // The singleton check is not synchronized, so concurrent first calls may load the library
        // more than once.
        try {
            if (instancia == null) {
                String caminhoBibl;
                String dllMestre = "Mestre21J.dll";

                String nomeDiretorioDestino = FabricaUtilitarios
                        .getPathCompletoDirLib();
                caminhoBibl = nomeDiretorioDestino + "/" + dllMestre;
                File diretorioDestinoFile = new File(nomeDiretorioDestino);
                // The library directory is created if absent so the copy below has somewhere to
                // write.
                if (!diretorioDestinoFile.exists()) {
                    diretorioDestinoFile.mkdirs();
                }
                File bibliotecaFile = new File(caminhoBibl);
                // The native library is extracted from the jar only when no file exists at the
                // target path; an existing file is loaded as is.
                if (!bibliotecaFile.exists()) {
                    UtilitariosArquivo.copiaArquivoDoJar("/lib/" + dllMestre,
                            caminhoBibl, BibliotecaMestre.class);
                }

                // System.load needs an absolute path, hence the full path from the library
                // directory.
                System.load(caminhoBibl);
                instancia = new BibliotecaMestre();
            }
            return instancia;

        } catch (UnsatisfiedLinkError e) {
            throw new Exception(e.getMessage());
        } catch (SecurityException e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Obtem o texto do resultado.
     * 
     * @return String. Texto do resultado.
     */
    public final String getTextoResultado() {
        return textoResultado;
    }
}
