package classes;

import serpro.receitanet.Receitanet;

/**
 * Classe usada para carregar a classe "ControleReceitanet"
 * do JAR do Receitanet.
 */
public class ReceitanetLoader {

	/**
	 * Public mutable fields with no validation; the no-argument constructor leaves them all null
	 * and limite zero.
	 */
	public String        identificacao, descricao, caminho, versao, observacao;
	public int           limite;

	public ReceitanetLoader(String iden, int lim, String desc, String nome, String versao, String obs){
		this.identificacao = iden;
		// The lim argument is ignored; limite is always set to 1500 here.
		limite = 1500;
		this.descricao = desc;
		this.caminho   = nome;
		this.versao    = versao;
		this.observacao= obs;
	}
	public ReceitanetLoader(){
	}

	public static Receitanet carregarReceitanet()
	{
		LocalizadorReceitanet localizador = new LocalizadorReceitanet();
		// The class name is resolved through the loader, so the literal "ControleReceitanet" is
		// not used directly to load.
		CarregadorClasses carregador = CarregadorClasses.criar(localizador.obterCaminho());
		String receitanetClassName = carregador.resolverNome("ControleReceitanet");
		// Carrega a classe que interage com o Receitanet a partir do JAR
		Class<?> receitanetClass = carregador.carregarClasse(receitanetClassName);
		// Cria uma instância da classe carregada do JAR do Receitanet
		Receitanet receitanet;
		try
		{
			// The loaded class must have an accessible no-argument constructor and implement
			// Receitanet, otherwise a ClassCastException escapes uncaught.
			receitanet = (Receitanet) receitanetClass.newInstance();
		}
		catch (InstantiationException erro)
		{
			// Both reflective failures are wrapped with the same message so callers handle a
			// single exception type.
			throw new ProcessingException("Classe carregada do JAR \u00e9 inv\u00e1lida.", erro);
		}
		catch (IllegalAccessException erro)
		{
			throw new ProcessingException("Classe carregada do JAR \u00e9 inv\u00e1lida.", erro);
		}
		return receitanet;
	}
}
