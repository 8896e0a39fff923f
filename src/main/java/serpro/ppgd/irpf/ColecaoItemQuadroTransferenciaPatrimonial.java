/*
 * Keeps the property-transfer table items and a read-only total of their values, recomputed
 * whenever an item is inserted or removed or notifica fires from an observed value. Items can be
 * queried or removed by dependent CPF. instanciaNovoObjeto creates items bound to the declaration
 * held in the weak reference given through setDec.
 */
package serpro.ppgd.irpf;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

public class ColecaoItemQuadroTransferenciaPatrimonial extends Colecao
{
    private Valor totais = new Valor(this,"Totais");
    private WeakReference dec = null;

    public ColecaoItemQuadroTransferenciaPatrimonial()
    {
        super(ItemQuadroTransferenciaPatrimonial.class.getName());
        getTotais().setReadOnly(true);
    }

    public Valor getTotais()
    {
        return totais;
    }

    public void objetoInserido(Object object)
    {
        ((ItemQuadroTransferenciaPatrimonial)object).getValor().addObservador(this);
        calculaTotal();
    }

    public void objetoRemovido(Object object)
    {
        ((ItemQuadroTransferenciaPatrimonial)object).getValor().removeObservador(this);
        calculaTotal();
    }

    private void calculaTotal()
    {
        Iterator itens = this.recuperarLista().iterator();
        // Clearing first matters: calculaTotal appends every item again, so skipping it would
        // double-count; for example, two items of 5 would make 20 after one recompute.
        totais.clear();
        while (itens.hasNext())
        {
            ItemQuadroTransferenciaPatrimonial item = (ItemQuadroTransferenciaPatrimonial)itens.next();
            totais.append('+',item.getValor());
        }
    }

    public void notifica(Object source, String propriedade, Object oldvalue, Object newvalue)
    {
        calculaTotal();
    }
    
    public boolean possuiDependenteComCPF(String cpfBeneficiario)
    {
    	// A blank or whitespace-only CPF yields false immediately.
    	if ("".equals(cpfBeneficiario.trim()))
    		return false;
    	ItemQuadroTransferenciaPatrimonial item;
		for (Iterator iter = recuperarLista().iterator(); iter.hasNext();)
		{
        	item = (ItemQuadroTransferenciaPatrimonial)iter.next();
			if (item.getTipo().asString().equals("Dependente"))
				if (cpfBeneficiario.equals(item.getCpfBeneficiario().asString()))
						return true;					
		}
		return false;
    }
    
    public void excluirDependentesComCPF(String cpfDependente)
    {
    	ItemQuadroTransferenciaPatrimonial item;
		// Removal goes through the iterator, so scanning continues past removed items and every
		// matching dependent is deleted.
		for (Iterator iter = recuperarLista().iterator(); iter.hasNext();)
		{
			item = (ItemQuadroTransferenciaPatrimonial)iter.next();
			if (item.getTipo().asString().equals("Dependente"))
			{
				if (cpfDependente.equals(item.getCpfBeneficiario().asString()))
					iter.remove();
			}
		}        
    }

	@Override
	public ObjetoNegocio instanciaNovoObjeto()
	{		
		// dec must be set first, or this throws NullPointerException.
		return new ItemQuadroTransferenciaPatrimonial((DeclaracaoIRPF)dec.get());
	}

	public WeakReference getDec() {
		return dec;
	}

	public void setDec(WeakReference dec) {
		this.dec = dec;
	}


}
