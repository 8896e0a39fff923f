package serpro.ppgd.irpf.rendpf;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Pairs a dependent's CPF with a name, each registered on this object as "cpf" and "nome".
 */
public class CPFDependente extends ObjetoNegocio {
 
    private CPF cpf = new CPF(this ,"cpf");
    private Alfa nome = new Alfa(this ,"nome");
    	
	/**
	 * Retorna referência para o objeto Cpf.
	 * 
	 * @return Objeto Cpf
	 */
	public CPF getCpf() {
		return cpf;
	}

	/**
	 * Retorna referência para o objeto Nome.
	 * 
	 * @return Objeto Nome
	 */
	public Alfa getNome() {
		return nome;
	}

}
