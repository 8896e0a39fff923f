/*
 * Keeps declaration identifiers and finds or removes them by CPF. getIdentificadorDeclaracao
 * builds a probe identifier holding only the CPF and locates it with the list's indexOf, so
 * whether it matches depends on the identifier's equals. existeCPFCadastrado compares CPF strings
 * directly instead.
 */
package serpro.ppgd.irpf;

import java.util.Iterator;
import java.util.List;

import serpro.ppgd.negocio.Colecao;

public class ColecaoIdDeclaracao extends Colecao<IdentificadorDeclaracao>
{

	public ColecaoIdDeclaracao()
	{
		super(IdentificadorDeclaracao.class.getName());
	}

	public IdentificadorDeclaracao getIdentificadorDeclaracao(String cpf)
	{
        IdentificadorDeclaracao idDeclaracao = new IdentificadorDeclaracao();
        idDeclaracao.getCpf().setConteudo(cpf);
        List lista = recuperarLista();
        int index;
        // Returns null when no stored identifier equals the probe.
        if ((index = lista.indexOf(idDeclaracao)) >= 0)
            return (IdentificadorDeclaracao)lista.get(index);
        else
            return null;
    }

	public boolean existeCPFCadastrado(String cpf)
	{
		int tam = recuperarLista().size();
		for (int i = tam -1; i >= 0 ; i--)
		{
			IdentificadorDeclaracao object = recuperarLista().get(i);
			if (object.getCpf().asString().equals(cpf)){
				return true;
			}
		}		
		return false;
	}
	
	public void removeCPF(IdentificadorDeclaracao iden)
	{
		recuperarLista().remove(iden);
	}

	/**
	 * Entries not present in the collection are skipped, since List.remove leaves the list
	 * unchanged for them.
	 */
	public void removeCPF(List listaIDsRemover)
	{
		for (Iterator iter = listaIDsRemover.iterator(); iter.hasNext();){
			Object identificadorDeclaracao = iter.next();
			recuperarLista().remove(identificadorDeclaracao);
		}
	}
	
	
}
